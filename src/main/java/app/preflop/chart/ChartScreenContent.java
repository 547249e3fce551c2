/*
 * Composable content bound to the main and chart view models. Variant 0 shows
 * CommentDetailsScreenKt.PaywallScreen for the GTO_CHARTS mode, and its callback is a
 * ChartStateUpdater of kind 2 on the chart view model. Variant 1 shows
 * PreflopChartComposablesKt.PreflopChartScreen.
 */
package app.preflop.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.CommentDetailsScreenKt;
import app.main.MainViewModel;
import app.welvaro.PokerAiMode;
import androidx.compose.runtime.Composer;

public final class ChartScreenContent implements Function2 {
    public final int variant;
    public final MainViewModel $viewModel;
    public final PreflopChartViewModel this$0;

    public ChartScreenContent(MainViewModel mainViewModel, PreflopChartViewModel preflopChartViewModel) {
        this.variant = 0;
        this.$viewModel = mainViewModel;
        this.this$0 = preflopChartViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags are 2 (bit 1 set, bit 0 clear), the first
                // argument is false and the paywall may be skipped; values of 3 or 0 give true.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    PokerAiMode pokerAiMode = PokerAiMode.GTO_CHARTS;
                    PreflopChartViewModel preflopChartViewModel = this.this$0;
                    boolean zI = composer.changedInstance(preflopChartViewModel);
                    Object objR = composer.rememberedValue();
                    // The callback is remembered and rebuilt only for a different view model
                    // instance or an empty slot, so the paywall keeps the same Function0 across
                    // recompositions.
                    if (zI || objR == m2.p_2.a) {
                        objR = new ChartStateUpdater(preflopChartViewModel, 2);
                        composer.updateRememberedValue(objR);
                    }
                    CommentDetailsScreenKt.PaywallScreen(this.$viewModel, pokerAiMode, (Function0) objR, null, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                PreflopChartComposablesKt.PreflopChartScreen(this.$viewModel, this.this$0, (Composer) obj, m2.k_2.G(1));
                return unit;
        }
    }

    /**
     * The int argument is not stored; taking it is what selects variant 1.
     */
    public ChartScreenContent(MainViewModel mainViewModel, PreflopChartViewModel preflopChartViewModel, int i) {
        this.variant = 1;
        this.$viewModel = mainViewModel;
        this.this$0 = preflopChartViewModel;
    }
}
