/*
 * Captures a label, a ratio and a callback, and replays ActionPanel.LabeledAction with them each
 * time invoke receives a Composer, after setting the low bit of the captured flags and passing
 * them through k_2.G.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.actions.k_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda4 implements Function2 {
    public final String label;
    public final double ratio;
    public final Function0 onAction;
    public final int flags;

    public ComposableLambda4(String label, double ratio, Function0 onAction, int flags) {
        this.label = label;
        this.ratio = ratio;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ((Number) o2).intValue();
        // The second invoke argument must be a Number or the cast throws; onAction is passed on
        // without being called here.
        ActionPanel.LabeledAction(label, ratio, onAction, (Composer) o, k_2.G(flags | 1));
        return Unit.INSTANCE;
    }
}
