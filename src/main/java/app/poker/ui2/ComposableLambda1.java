/*
 * Replays one call to HandDetailsKt.comparisonMetric with eight captured arguments each time
 * invoke runs with a Composer, so the same call can be made again later with unchanged values.
 */
package app.poker.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.actions.k_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda1 implements Function2 {
    public final String text;
    public final long seed;
    public final androidx.compose.ui.graphics.vector.ImageVector style;
    public final long durationMillis;
    public final float alpha;
    public final String label;
    public final long delayMillis;
    public final Modifier shape;
    /**
     * Not passed on as stored: invoke sets its low bit and passes the result through k_2.G, so 4
     * reaches k_2.G as 5 and 5 stays 5.
     */
    public final int changedFlags;

    public ComposableLambda1(String text, long seed, androidx.compose.ui.graphics.vector.ImageVector style, long durationMillis,
                     float alpha, String label, long delayMillis, Modifier shape, int changedFlags) {
        this.text = text;
        this.seed = seed;
        this.style = style;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.label = label;
        this.delayMillis = delayMillis;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ((Number) o2).intValue();
        // The second argument must be a Number or the cast throws. The field order must match
        // comparisonMetric's parameters, since three longs and two Strings could be swapped
        // without a compile error.
        HandDetailsKt.comparisonMetric(text, seed, style, durationMillis,
            alpha, label, delayMillis, shape, (Composer) o,
                    k_2.G(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
