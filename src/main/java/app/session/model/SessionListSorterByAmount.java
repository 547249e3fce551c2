/*
 * Returns a new list, stably sorted by a ValueComparator over ScreenLambdas 11 with argument 6.
 * The input stays unchanged, and a null list throws NullPointerException.
 */
package app.session.model;

import java.util.List;

import app.screens.ScreenLambdas;
import app.sessionstats.ValueComparator;

import kotlin.collections.CollectionsKt;

public final class SessionListSorterByAmount {

    public static List sortSessionsByAmount(List list) {
        list.getClass();
        ScreenLambdas screenLambdas = new ScreenLambdas(11);
        return CollectionsKt.sortedWith(list, new ValueComparator(screenLambdas, 6));
    }
}
