/*
 * Holds one equity row's label, optional bounds and starting value so the row can be drawn later
 * as a two-argument composable; invoking it forwards the stored fields with the composer to
 * HandDetailsKt.drawEquityRow.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AmountControlContent implements Function2 {
    public final int kind;
    public final String label;
    public final Double minValue;
    public final Double maxValue;
    public final double initialValue;

    /**
     * The fifth int argument is not stored; only kind and the four row values are kept.
     */
    public AmountControlContent(String label, Double minValue, Double maxValue, double initialValue, int unused, int kind) {
        this.kind = kind;
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = m2.k_2.G(1);
        // Both kind branches make the same drawEquityRow call, so kind does not change what is
        // drawn.
        switch (kind) {
            case 0:
                HandDetailsKt.drawEquityRow(label, minValue, maxValue, initialValue, $composer, flags);
                return Unit.INSTANCE;
            default:
                HandDetailsKt.drawEquityRow(label, minValue, maxValue, initialValue, $composer, flags);
                return Unit.INSTANCE;
        }
    }
}
