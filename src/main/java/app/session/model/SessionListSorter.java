/*
 * Returns a new list, stably sorted by a ValueComparator over ScreenLambdas 9 with argument 4. The
 * input stays unchanged, and a null list throws NullPointerException.
 */
package app.session.model;

import java.util.List;

import app.screens.ScreenLambdas;
import app.sessionstats.ValueComparator;

import kotlin.collections.CollectionsKt;

public final class SessionListSorter {

    public static List sortSessions(List list) {
        list.getClass();
        ScreenLambdas screenLambdas = new ScreenLambdas(9);
        return CollectionsKt.sortedWith(list, new ValueComparator(screenLambdas, 4));
    }
}
