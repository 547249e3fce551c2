/*
 * Replays one of two composable calls with a title and subtitle: variant 0 calls
 * PreflopChartInfoKt.NavigateStep, and variant 1 calls SessionTrackerScreens.SessionDetailRow. The
 * constructor's parameter order picks the variant.
 */
package app.preflop.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sessiontracker2.SessionTrackerScreens;
import androidx.compose.runtime.Composer;

public final class ScenarioContent implements Function2 {
    public final int variant;
    public final int $$changed;
    public final String $subtitle;
    public final String $title;

    /**
     * The second int is not kept.
     */
    public ScenarioContent(String str, int i, int i2, String str2) {
        this.variant = 0;
        this.$$changed = i;
        this.$title = str;
        this.$subtitle = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        String str = this.$subtitle;
        switch (this.variant) {
            case 0:
                // Here the stored int is NavigateStep's first argument rather than change flags,
                // and a fixed 7 goes through m2.k_2.G.
                PreflopChartInfoKt.NavigateStep(this.$$changed, this.$title, str, (Composer) obj, m2.k_2.G(7));
                return unit;
            default:
                SessionTrackerScreens.SessionDetailRow(this.$title, str, (Composer) obj, m2.k_2.G(i | 1));
                return unit;
        }
    }

    public ScenarioContent(int i, String str, String str2) {
        this.variant = 1;
        this.$title = str;
        this.$subtitle = str2;
        this.$$changed = i;
    }
}
