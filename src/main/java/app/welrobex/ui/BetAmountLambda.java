/*
 * Holds the flag, four integer amounts and the callback for the quick-bet section. When invoked as
 * a two-argument composable it passes them unchanged to WelroBexComposables.QuickBetSection, along
 * with the Composer from its first argument.
 */
package app.welrobex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BetAmountLambda implements Function2 {
    public final boolean flag;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final Function1 callback;

    /**
     * i2 to i5 are stored in firstValue to fourthValue in that order, the same order
     * QuickBetSection receives them, so swapping arguments here changes which amount each slot
     * shows.
     */
    public BetAmountLambda(boolean z, int i2, int i3, int i4, int i5, Function1 function1, int ignored) {
        this.flag = z;
        this.firstValue = i2;
        this.secondValue = i3;
        this.thirdValue = i4;
        this.fourthValue = i5;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean z = this.flag;
        int i2 = this.firstValue;
        int i3 = this.secondValue;
        int i4 = this.thirdValue;
        int i5 = this.fourthValue;
        Function1 function1 = this.callback;
        int flags = m2.k_2.G(1);
        WelroBexComposables.QuickBetSection(z, i2, i3, i4, i5, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
