/*
 * Renders a row of preset bet buttons as a three-argument composable that takes the RowScope, the
 * Composer and the change flags. With usePotSizes set, it offers fractions of the pot plus all-in.
 * Otherwise it offers 2.5x, 3x and 4x multiples of baseAmount, followed by an All-In button. A
 * preset appears only when its amount lies inside minAmount..allInAmount. Each button's click
 * handler is an AmountCallback kept in the composition and rebuilt only when the callback or
 * amount changes.
 */
package app.welrobex.ui;

import app.poker.ui.AmountCallback;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class BetOptionsSheet implements kotlin.jvm.functions.Function3 {
    public final boolean usePotSizes;
    public final int pot;
    public final int allInAmount;
    public final Function1 onAmountSelected;
    public final int minAmount;
    public final int baseAmount;

    public BetOptionsSheet(boolean z, int i2, int i3, Function1 function1, int i4, int i5) {
        this.usePotSizes = z;
        this.pot = i2;
        this.allInAmount = i3;
        this.onAmountSelected = function1;
        this.minAmount = i4;
        this.baseAmount = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        rowScope.getClass();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear; with bit 0,
        // the composer uses this to decide between running the body and skipToGroupEnd.
        boolean shouldRun = composer.shouldExecute((intValue & 17) != 16, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            Object empty = m2.p_2.a;
            if (this.usePotSizes) {
                composer.startReplaceGroup(77140166);
                // Integer division rounds each fraction down; with pot 100 the presets are 33, 50,
                // 66 and 100, plus allInAmount.
                Pair[] pairArr = {new Pair("1/3 Pot", Integer.valueOf(this.pot / 3)), new Pair("1/2 Pot", Integer.valueOf(this.pot / 2)), new Pair("2/3 Pot", Integer.valueOf((this.pot * 2) / 3)), new Pair("Pot", Integer.valueOf(this.pot)), new Pair("All-In", Integer.valueOf(this.allInAmount))};
                for (Pair pair : kotlin.collections.CollectionsKt.listOf(pairArr)) {
                    String str = (String) pair.getFirst();
                    int intValue2 = ((Number) pair.getSecond()).intValue();
                    int i2 = this.minAmount;
                    int i3 = this.allInAmount;
                    // The check is inclusive at both ends. For example, with minAmount 40, pot 100
                    // and allInAmount 200, 1/3 Pot (33) is hidden while 1/2 Pot, 2/3 Pot, Pot and
                    // All-In all show.
                    if (i2 <= intValue2 && intValue2 <= i3) {
                        // Both branches open a group with their own key, so the endReplaceGroup
                        // after the if always closes a matching start, and a hidden preset still
                        // takes a group slot.
                        composer.startReplaceGroup(2116811405);
                        // The single | calls changed for both the callback and the amount, rather
                        // than skipping the second call as || would.
                        boolean changed = composer.changed(this.onAmountSelected) | composer.changed(intValue2);
                        Object remembered = composer.rememberedValue();
                        // A new AmountCallback is stored when either input changed or the
                        // remembered slot equals the value read into empty; otherwise the stored
                        // callback is reused.
                        if (changed || remembered == empty) {
                            remembered = new AmountCallback(this.onAmountSelected, intValue2, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        WelroBexComposables.BetOptionButton(str, intValue2, (Function0) remembered, composer, 0);
                    } else {
                        composer.startReplaceGroup(1147939521);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(77637220);
                Iterable iterable = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("2.5x", Double.valueOf(2.5d)), new Pair("3x", Double.valueOf(3.0d)), new Pair("4x", Double.valueOf(4.0d))});
                // Wrapping the multiplier loop in its own group keeps the All-In button that
                // follows outside the groups the loop opens.
                composer.startReplaceGroup(-413134212);
                for (Pair pair2 : (Iterable<Pair>) iterable) {
                    String str2 = (String) pair2.getFirst();
                    double base = this.baseAmount;
                    // The int cast truncates toward zero: with baseAmount 15, 2.5x gives 37, 3x
                    // gives 45 and 4x gives 60.
                    int intValue3 = (int) (base * ((Number) pair2.getSecond()).doubleValue());
                    int i4 = this.minAmount;
                    int i5 = this.allInAmount;
                    if (i4 <= intValue3 && intValue3 <= i5) {
                        composer.startReplaceGroup(-1589531868);
                        boolean changed = composer.changed(this.onAmountSelected) | composer.changed(intValue3);
                        Object remembered2 = composer.rememberedValue();
                        if (changed || remembered2 == empty) {
                            remembered2 = new AmountCallback(this.onAmountSelected, intValue3, 3);
                            composer.updateRememberedValue(remembered2);
                        }
                        WelroBexComposables.BetOptionButton(str2, intValue3, (Function0) remembered2, composer, 0);
                    } else {
                        composer.startReplaceGroup(-2079938568);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                int i6 = this.allInAmount;
                boolean changed = composer.changed(this.onAmountSelected) | composer.changed(i6);
                Object remembered3 = composer.rememberedValue();
                if (changed || remembered3 == empty) {
                    remembered3 = new AmountCallback(this.onAmountSelected, i6, 4);
                    composer.updateRememberedValue(remembered3);
                }
                // This All-In button is not range-checked, so it shows even when allInAmount is
                // below minAmount.
                WelroBexComposables.BetOptionButton("All-In", i6, (Function0) remembered3, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
