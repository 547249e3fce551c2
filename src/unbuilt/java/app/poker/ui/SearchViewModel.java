/*
 * Holds seven values given at construction and, each time it is invoked with a Composer, hands
 * them and that Composer to l3_2.n. The second argument must be an Integer but its value never
 * reaches the call.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;

/**
 * Replays l3_2.n with stored arguments.
 */
public final class SearchViewModel implements Function2 {
    public final androidx.compose.ui.Modifier $accountId;
    public final j2.x_2 $eventState;
    public final long $onClick;
    public final Function1 $onChange;
    public final IntRange $theme;
    public final q1_2 $topSlot;
    public final o1_2 $trailingSlot;

    /**
     * The trailing int is not stored; the call always passes G(7) as its changed flags.
     */
    public SearchViewModel(androidx.compose.ui.Modifier modifier2, long j, Function1 function1, q1_2 topSlot, j2.x_2 eventState, IntRange intRange, o1_2 trailingSlot, int i) {
        // $accountId receives the Modifier parameter and $onClick the long, so the field names do
        // not match what they hold.
        this.$accountId = modifier2;
        this.$onClick = j;
        this.$onChange = function1;
        this.$topSlot = topSlot;
        this.$eventState = eventState;
        this.$theme = intRange;
        this.$trailingSlot = trailingSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored values go out in constructor order, with the Composer placed after them and
        // before the changed flags.
        l3_2.n(this.$accountId, this.$onClick, this.$onChange, this.$topSlot, this.$eventState, this.$theme, this.$trailingSlot, composer, m2.k_2.G(7));
        return Unit.INSTANCE;
    }
}
