/*
 * Sorts session tracker data with one comparator whose id picks the rule: chart bars by cyclically
 * shifted numeric key, by plain numeric key or by key string; report rows by gross with the
 * operands swapped; or live chart points by minute. Each case casts both arguments to the type it
 * reads, so the id must match the element type of the list being sorted.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar;
import com.zalnemex.pokerx.data.model.SessionTrackerReportGroupRow;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class GroupRowComparator implements Comparator {
    public final int id;

    public GroupRowComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (id) {
            case 0: {
                // numeric keys compared cyclically, shifted by five within a period of seven
                Integer first = StringsKt.toIntOrNull(((SessionTrackerChartGroupBar) p0).key);
                int second = 0;
                int firstValue;
                if (first != null) {
                    firstValue = first;
                } else {
                    firstValue = 0;
                }
                firstValue += 5;
                Integer firstShifted = firstValue % 7;
                Integer secondKey = StringsKt.toIntOrNull(((SessionTrackerChartGroupBar) p1).key);
                if (secondKey != null) {
                    second = secondKey;
                }
                second += 5;
                return lk.a_2.a(firstShifted, second % 7);
            }
            case 1: {
                // Keys that do not parse as integers count as 0, so they tie with a real "0" key.
                Integer first = StringsKt.toIntOrNull(((SessionTrackerChartGroupBar) p0).key);
                Integer firstValue = first != null ? first.intValue() : 0;
                Integer second = StringsKt.toIntOrNull(((SessionTrackerChartGroupBar) p1).key);
                return lk.a_2.a(firstValue, second != null ? second.intValue() : 0);
            }
            case 2:
                return lk.a_2.a(((SessionTrackerChartGroupBar) p0).key, ((SessionTrackerChartGroupBar) p1).key);
            case 3:
                // descending by gross
                return lk.a_2.a(((SessionTrackerReportGroupRow) p1).gross, ((SessionTrackerReportGroupRow) p0).gross);
            // Any id other than 0 to 3 ends up here, and the arguments must then be LiveChartPoint
            // instances.
            default:
                return lk.a_2.a(((LiveChartPoint) p0).minute, ((LiveChartPoint) p1).minute);
        }
    }
}
