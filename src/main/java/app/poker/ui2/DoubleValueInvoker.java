/*
 * Composition callback that renders ChipStackUi.chipStackAmount with the stored amount and
 * modifier. Only the Composer argument of invoke is used.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DoubleValueInvoker
implements Function2 {
    public final double amount;
    public final androidx.compose.ui.Modifier modifier;

    public DoubleValueInvoker(double amount, androidx.compose.ui.Modifier modifier, int i) {
        this.amount = amount;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = m2.k_2.G(1);
        ChipStackUi.chipStackAmount(amount, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
