/*
 * One comparator type whose ordering is picked by the int kind given at construction. Kinds 0, 1
 * and 6 compare Map.Entry String keys, and kinds 12 and 13 compare Integer keys, all through
 * ComparableUtils.compareNullable. Kind 2 compares strings by their parsed int values. Kind 5 uses
 * the keys' own compareTo.
 */
package app.sessionstats;

import app.util.order.ComparableUtils;
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * A single comparator that picks its ordering by kind; LONG_ORDER compares Long values
 * numerically.
 * The kinds that build (and the default, the preflop chart's action chips); the others wait in
 * src/unbuilt/java/app/sessionstats/KindComparator.java.
 */
public final class KindComparator implements Comparator {
    public static final KindComparator LONG_ORDER = new KindComparator(11);
    /**
     * Selects the case in compare. Any int without its own case, such as 3 or 7, falls to the
     * default ordering.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareNullable;
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException unless both arguments are Map.Entry objects
                // with String keys.
                compareNullable = ComparableUtils.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
                break;
            case 1:
                compareNullable = ComparableUtils.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
                break;
            case 2: {
                // unparsable numbers count as zero
                Integer first = StringsKt.toIntOrNull((String) obj);
                // Example: comparing "12" with "x" turns "x" into 0, so the result is
                // compareNullable(12, 0).
                Integer firstValue = first != null ? first.intValue() : 0;
                Integer second = StringsKt.toIntOrNull((String) obj2);
                compareNullable = ComparableUtils.compareNullable(firstValue, second != null ? second.intValue() : 0);
                break;
            }
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // These checks throw NullPointerException for a null entry. The getClass calls
                // that follow do the same for a null key before compareTo runs.
                Objects.requireNonNull(entry);
                Objects.requireNonNull(entry2);
                Object key = entry.getKey();
                Object key2 = entry2.getKey();
                ((Comparable) key).getClass();
                ((Comparable) key2).getClass();
                compareNullable = ((Comparable) key).compareTo((Comparable) key2);
                break;
            case 6:
                compareNullable = ComparableUtils.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
                break;
            case 11:
                // Returns directly rather than breaking. Comparing 5L with 9L gives a negative
                // result, and a null element throws NullPointerException on unboxing.
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 12:
                compareNullable = ComparableUtils.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
                break;
            case 13:
                compareNullable = ComparableUtils.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
                break;
            default: {
                // The preflop chart's action chips, in the order of their kinds.
                compareNullable = ComparableUtils.compareNullable(((PreflopChartActionSummaryResult) obj).getKind().ordinal(), ((PreflopChartActionSummaryResult) obj2).getKind().ordinal());
                break;
            }
        }
        return compareNullable;
    }
}
