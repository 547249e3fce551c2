/*
 * Emits one clickable row per list entry inside a composable scope, which it is called with as the
 * Composer and the change flags in its second and third arguments. Variant 0 treats the list as
 * PreflopChartPosition values, and variant 1 treats it as pairs of a key object and a String
 * label. For each entry it builds the row's content lambda and remembers a click action bound to
 * onItemSelected, the entry and the shared selected-index state. It then hands both to i2.r_2.b.
 */
package app.preflop.chart;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.NavigationLambda;
import app.poker.ui2.ComposableDispatch;
import app.odds.ui.UiAction;
import app.welvaro.PreflopChartPosition;
import app.sessiontracker2.ResetAndInvokeAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ChartItemsList implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public final List $items;
    public final Function1 $onItemSelected;
    public final MutableState $selectedIndex$delegate;

    public ChartItemsList(List list, Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.$items = list;
        this.$onItemSelected = function1;
        this.$selectedIndex$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                int iIntValue = ((Integer) obj3).intValue();
                Composer composer = (Composer) obj2;
                // Bits 0 and 4 of the flags decide skipping. Flags of 16 (bit 4 set, bit 0 clear)
                // make the first argument false, so the group may be skipped to its end; flags of
                // 17 or 0 make it true.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    for (PreflopChartPosition preflopChartSource : (List<PreflopChartPosition>) this.$items) {
                        u2.c_2 composableLambdaImplD = u2.h_2.d(-1289353192, new ComposableDispatch(preflopChartSource, 10), composer);
                        boolean zG = composer.changed(this.$onItemSelected) | composer.changed(preflopChartSource.ordinal());
                        Object objR = composer.rememberedValue();
                        // The click action is rebuilt only when the callback or the position's
                        // ordinal changed, or when the slot still holds m2.p_2.a. Otherwise the
                        // remembered instance is reused, so its identity stays stable across
                        // recompositions.
                        if (zG || objR == m2.p_2.a) {
                            objR = new UiAction(this.$onItemSelected, preflopChartSource, this.$selectedIndex$delegate, 7);
                            composer.updateRememberedValue(objR);
                        }
                        i2.r_2.b(composableLambdaImplD, (Function0) objR, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int iIntValue2 = ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    for (Pair pair : (List<Pair>) this.$items) {
                        Object obj5 = pair.getFirst();
                        String str = (String) pair.getSecond();
                        u2.c_2 composableLambdaImplD2 = u2.h_2.d(-1000049111, new NavigationLambda(str, 22), composer2);
                        // The pair's first element is compared by instance rather than by equals,
                        // so a new but equal key still rebuilds the click action.
                        boolean zG2 = composer2.changed(this.$onItemSelected) | composer2.changedInstance(obj5);
                        Object objR2 = composer2.rememberedValue();
                        if (zG2 || objR2 == m2.p_2.a) {
                            objR2 = new ResetAndInvokeAction(this.$onItemSelected, obj5, this.$selectedIndex$delegate, 0);
                            composer2.updateRememberedValue(objR2);
                        }
                        i2.r_2.b(composableLambdaImplD2, (Function0) objR2, null, null, null, false, null, null, composer2, 6, 508);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
