package app.session.model;

import java.util.List;

import app.screens.ScreenLambdas;
import app.sessionstats.ValueComparator;

import kotlin.collections.CollectionsKt;

public final class SessionListSorterByDate {

    /**
     * Returns a new list sorted by date; a null list throws at getClass before any sorting.
     */
    public static List sortSessionsByDate(List list) {
        list.getClass();
        ScreenLambdas screenLambdas = new ScreenLambdas(10);
        return CollectionsKt.sortedWith(list, new ValueComparator(screenLambdas, 5));
    }

    /** The name order of locations, tournaments and stakes (ScreenLambdas kinds 9 to 11): letters before case. */
    public static int compare(String first, String second) {
        int result = String.CASE_INSENSITIVE_ORDER.compare(first, second);
        return result != 0 ? result : first.compareTo(second);
    }
}
