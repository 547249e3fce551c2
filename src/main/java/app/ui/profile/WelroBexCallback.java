/*
 * Renders a stored hand result as a composable, using renderHandDetails for variant 0 and
 * renderCardRow for any other variant. The composer cast and the Integer check on changed happen
 * before the switch, so they apply to every variant.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.WelroBexHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WelroBexCallback implements Function2 {
    public final int variant;
    public final WelroBexHandResult handResult;

    public WelroBexCallback(WelroBexHandResult handResult, int flags, int variant) {
        this.variant = variant;
        this.handResult = handResult;
    }

    @Override
    public final Object invoke(Object compose, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) compose;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0: {
                // The value from m2.k_2.G(1) is passed in place of the incoming changed int, which
                // is only type-checked.
                int autoKey = m2.k_2.G(1);
                WelroBexComposables.renderHandDetails(
                        this.handResult,
                        composer,
                        autoKey
                );
                return Unit.INSTANCE;
            }
            // Any nonzero variant, including negatives, renders the card row.
            default: {
                int autoKey = m2.k_2.G(1);
                WelroBexComposables.renderCardRow(
                        this.handResult,
                        composer,
                        autoKey
                );
                return Unit.INSTANCE;
            }
        }
    }
}
