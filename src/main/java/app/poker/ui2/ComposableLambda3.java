/*
 * Replays one of three feature-item calls with the same four captured values, choosing the target
 * by kind, so one class serves three screens. Each call receives the Composer and the constant
 * 0x31 after it passes through k_2.G.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.actions.k_2;
import androidx.compose.runtime.Composer;
import app.preflop.chart.PreflopChartInfoKt;
import app.sessiontracker2.SessionTrackerInfoKt;

/** ComposableLambda3: kinds 0 and 1, the poker AI's feature card and the preflop chart info's feature item, and the else, the session tracker info page's. */
public final class ComposableLambda3 implements Function2 {
    /**
     * Values other than 0 and 1, negative ones included, all fall to the default branch.
     */
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector state;
    public final long key;
    public final String first;
    public final String second;

    public ComposableLambda3(androidx.compose.ui.graphics.vector.ImageVector state, long key, String first, String second, int pad, int kind) {
        this.kind = kind;
        this.state = state;
        this.key = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // No flags are captured here: every branch passes the fixed 0x31 through k_2.G, so what
        // the callee receives never depends on the caller.
        switch (kind) {
            case 0:
                ((Number) o2).intValue();
                int i2 = k_2.G(0x31);
                // state, key, first and second go in the same order to all three callees, so each
                // must take ImageVector, long, String, String in that order.
                HandDetailsKt.featureCard(state, key, first, second, (Composer) o, i2);
                return Unit.INSTANCE;
            case 1:
                ((Number) o2).intValue();
                int i3 = k_2.G(0x31);
                PreflopChartInfoKt.FeatureItem(state, key, first, second, (Composer) o, i3);
                return Unit.INSTANCE;
            default:
                ((Number) o2).intValue();
                int i4 = k_2.G(0x31);
                SessionTrackerInfoKt.FeatureItem(state, key, first, second, (Composer) o, i4);
                return Unit.INSTANCE;
        }
    }
}
