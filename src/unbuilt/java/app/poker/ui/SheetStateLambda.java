/*
 * Four-argument composable callback that picks the sheet body from the integer inside its second
 * argument. A value of 0 renders l3_2.c with the captured id, duration, formatter, change
 * callback, state, range and slots. A value of 1 renders m1_2.a with a subset of these plus the
 * focus requester, and any other value emits an empty group.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;

public final class SheetStateLambda implements wk.o_2 {
    public final Long $accountId;
    public final androidx.compose.ui.focus.FocusRequester $contentSlot;
    public final w1_2 $distanceState;
    public final long $duration;
    public final Function1 $formatter;
    public final Function1 $onValueChange;
    public final j2.x_2 $sheetState;
    public final IntRange $theme;
    public final o1_2 $topSlot;
    public final q1_2 $trailingSlot;

    public SheetStateLambda(Long l2, long j, Function1 function1, Function1 function12, j2.x_2 sheetState, IntRange intRange, w1_2 distanceState, q1_2 trailingSlot, o1_2 topSlot, androidx.compose.ui.focus.FocusRequester contentSlot) {
        this.$accountId = l2;
        this.$duration = j;
        this.$formatter = function1;
        this.$onValueChange = function12;
        this.$sheetState = sheetState;
        this.$theme = intRange;
        this.$distanceState = distanceState;
        this.$trailingSlot = trailingSlot;
        this.$topSlot = topSlot;
        this.$contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = ((p3_2) obj2).a;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        if (i == 0) {
            // Each branch opens a replace group with its own key, closed by the shared
            // endReplaceGroup below, so a change between 0 and 1 swaps the content instead of
            // reusing it.
            composer.startReplaceGroup(1567031954);
            l3_2.c(this.$accountId, this.$duration, this.$formatter, this.$onValueChange, this.$sheetState, this.$theme, this.$distanceState, this.$trailingSlot, this.$topSlot, composer, 0);
        } else if (i == 1) {
            composer.startReplaceGroup(1567050592);
            m1_2.a(this.$accountId, this.$formatter, this.$sheetState, this.$theme, this.$distanceState, this.$trailingSlot, this.$topSlot, this.$contentSlot, composer, 0);
        } else {
            // The empty case must still open a group, because endReplaceGroup runs on every path.
            composer.startReplaceGroup(1334373351);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
