/*
 * Captures the quick-bet parameters so the bet section can be composed later; invoking it passes
 * them, with the composer, to ActionPanel.QuickBetsSection.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BetSizeSheet implements Function2 {
    public final boolean potBased;
    public final double pot;
    public final double maxAmount;
    public final double bigBlind;
    public final double minAmount;
    public final Function1<Double, Unit> onAmountSelected;

    /**
     * The parameter order here is pot, maxAmount, bigBlind, minAmount, then the callback, which
     * differs from the BetSizeButtonsContent constructor; the trailing int is discarded.
     */
    public BetSizeSheet(boolean potBased, double pot, double maxAmount, double bigBlind, double minAmount, Function1<Double, Unit> onAmountSelected, int unused) {
        this.potBased = potBased;
        this.pot = pot;
        this.maxAmount = maxAmount;
        this.bigBlind = bigBlind;
        this.minAmount = minAmount;
        this.onAmountSelected = onAmountSelected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = m2.k_2.G(1);
        ActionPanel.QuickBetsSection(
                potBased, pot, maxAmount, bigBlind, minAmount,
                onAmountSelected, $composer, flags
        );
        return Unit.INSTANCE;
    }
}
