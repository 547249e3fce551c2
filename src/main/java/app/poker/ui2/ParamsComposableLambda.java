/*
 * Composable content lambda that captures every argument for ActionPanel.showWeightedStat. When
 * invoked with a Composer it passes the two texts, the size, the range, the flags, the enabled
 * flag and the change callback unchanged, with the value of m2.k_2.G(1).
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Parameterized composable content lambda.
 */
public final class ParamsComposableLambda implements Function2 {
    public final int flags;
    public final boolean enabled;
    public final Function1 onChange;
    public final float size;
    public final String primaryText;
    public final String secondaryText;
    public final kotlin.ranges.ClosedFloatingPointRange style;

    /**
     * Stores the texts, size, range, flags, enabled flag and callback in fields; the last int
     * argument is not stored.
     */
    public ParamsComposableLambda(String str, String str2, float f, kotlin.ranges.ClosedFloatingPointRange style, int i, boolean z, Function1 function1, int i2) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.size = f;
        this.style = style;
        this.flags = i;
        this.enabled = z;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The unboxed Integer on the line above is discarded, but it still throws on a null or
        // non-Integer argument before the call.
        ActionPanel.showWeightedStat(this.primaryText, this.secondaryText, this.size, this.style, this.flags, this.enabled, this.onChange, (Composer) obj, m2.k_2.G(1));
        return Unit.INSTANCE;
    }
}
