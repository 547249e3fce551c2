/*
 * Creates a static int table with one entry per TimelineFilter constant, setting entries 0 and 1
 * to 1 and 2. Any other entry, or one whose try block hits NoSuchFieldError, keeps the default 0.
 */
package app.sessionstats;

import filters.TimelineFilter;
import filters.TimelineFilterCompanion;

public abstract class FilterSwitchMapC {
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
