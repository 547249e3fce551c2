/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. Variant 0 draws PreflopChartComposablesKt.StyledText and variant 1 draws
 * SessionTrackerReportUi.showBankrollCard. The constructor used fixes the variant. Both calls pass
 * the stored flags, with the low bit set, through m2.k_2.G.
 */
package app.preflop.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sessiontracker2.SessionTrackerReportUi;
import androidx.compose.runtime.Composer;

public final class ActionButtonsContent implements Function2 {
    public final int variant;
    public final long $action;
    public final int $$changed;
    public final String $subtitle;
    public final long $title;

    public ActionButtonsContent(String str, long j, long j2, int i) {
        this.variant = 0;
        this.$subtitle = str;
        this.$title = j;
        this.$action = j2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                PreflopChartComposablesKt.StyledText(m2.k_2.G(this.$$changed | 1), this.$title, this.$action, this.$subtitle, composer);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                SessionTrackerReportUi.showBankrollCard(m2.k_2.G(this.$$changed | 1), this.$title, this.$action, this.$subtitle, composer2);
                return unit;
        }
    }

    /**
     * The parameter order (two longs first, the String third) is the only thing that tells this
     * constructor apart from the variant 0 one, which takes the String first.
     */
    public ActionButtonsContent(long j, long j2, String str, int i) {
        this.variant = 1;
        this.$title = j;
        this.$action = j2;
        this.$subtitle = str;
        this.$$changed = i;
    }
}
