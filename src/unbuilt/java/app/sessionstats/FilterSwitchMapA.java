/*
 * Builds a static int table with one slot per TimelineFilter constant. Slots 0 and 1 hold 1 and 2,
 * and every other slot stays 0. A NoSuchFieldError from either try block is swallowed, which
 * leaves only that slot at 0.
 */
package app.sessionstats;

import filters.TimelineFilter;
import filters.TimelineFilterCompanion;

public abstract class FilterSwitchMapA {
    public static final int[] $SwitchMap$filters$TimelineFilter;

    static {
        int[] iArr = new int[TimelineFilter.values().length];
        try {
            TimelineFilterCompanion companion = TimelineFilter.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            TimelineFilterCompanion companion = TimelineFilter.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$filters$TimelineFilter = iArr;
    }
}
