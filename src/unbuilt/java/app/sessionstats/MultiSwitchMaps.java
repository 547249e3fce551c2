/*
 * Builds four static int tables in one static block, one each for ChartMetric, ValueMode,
 * GroupMode and PeriodFilter, each sized to that enum's constant count. Each filled slot holds its
 * position plus one: slots 0 and 1 get 1 and 2, and PeriodFilter's slot 2 also gets 3. Every
 * assignment sits in its own try block, so a NoSuchFieldError skips just that slot and the rest
 * still fill.
 */
package app.sessionstats;

import filters.ChartMetric;
import filters.ChartMetricCompanion;
import filters.GroupMode;
import filters.GroupModeCompanion;
import filters.PeriodFilter;
import filters.PeriodFilterCompanion;
import filters.ValueMode;
import filters.ValueModeCompanion;

public abstract class MultiSwitchMaps {
    public static final int[] $SwitchMap$filters$ChartMetric;
    public static final int[] $SwitchMap$filters$ValueMode;
    public static final int[] $SwitchMap$filters$GroupMode;
    public static final int[] $SwitchMap$filters$PeriodFilter;

    static {
        // New int arrays start at zero, so a slot left alone reads 0, which differs from every
        // filled value from 1 to 3.
        int[] iArr = new int[ChartMetric.values().length];
        try {
            ChartMetricCompanion companion = ChartMetric.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ChartMetricCompanion companion = ChartMetric.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // The final field is set only after both slots are written, and the same holds for the
        // three tables below.
        $SwitchMap$filters$ChartMetric = iArr;
        int[] iArr2 = new int[ValueMode.values().length];
        try {
            ValueModeCompanion companion = ValueMode.Companion;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ValueModeCompanion companion = ValueMode.Companion;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$filters$ValueMode = iArr2;
        int[] iArr3 = new int[GroupMode.values().length];
        try {
            GroupModeCompanion companion = GroupMode.Companion;
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            GroupModeCompanion companion = GroupMode.Companion;
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$filters$GroupMode = iArr3;
        // This table needs at least three PeriodFilter constants. An index past the end throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle.
        int[] iArr4 = new int[PeriodFilter.values().length];
        try {
            PeriodFilterCompanion companion = PeriodFilter.Companion;
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PeriodFilterCompanion companion = PeriodFilter.Companion;
            iArr4[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PeriodFilterCompanion companion = PeriodFilter.Companion;
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$filters$PeriodFilter = iArr4;
    }
}
