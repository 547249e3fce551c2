/*
 * Draws one piece of a preflop chart setup's header. Variant 0 draws the setup's display name as
 * text through r8_2.b, and variant 1 draws an icon for its game format through b4.b. Both draw
 * only when the Composer's shouldExecute check passes on the flags in the second argument;
 * otherwise they skip to the end of the group.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;

import app.format.FormatUtil;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.media.CashGameIcons;
import app.media.TournamentIcons;

import app.welvaro.PreflopChartGameFormat;
import androidx.compose.runtime.Composer;

public final class ChartSetupContent implements Function2 {
    public final int variant;
    public final PreflopChartSetupResult $setup;

    public ChartSetupContent(PreflopChartSetupResult preflopChartSetupResult, int i) {
        this.variant = i;
        this.$setup = preflopChartSetupResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    PreflopChartSetupResult preflopChartSetupResult = this.$setup;
                    // The translated name wins, and a null translation falls back to the setup's
                    // plain name, so an untranslated setup still shows a label.
                    String str = preflopChartSetupResult.getTranslatedName();
                    r8_2.b(str == null ? preflopChartSetupResult.getName() : str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    FormatUtil dateStyle = FormatUtil.INSTANCE;
                    PreflopChartGameFormat gameFormat = this.$setup.getGameFormat();
                    // The format's ordinal picks the icon: 0 gives the cash-game icon and 1 gives
                    // the tournament icon. Any other ordinal leaves before anything is drawn.
                    int iOrdinal = gameFormat.ordinal();
                    androidx.compose.ui.graphics.vector.ImageVector tournamentIcons;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                            return null;
                        }
                        tournamentIcons = TournamentIcons.getIcon();
                    } else {
                        tournamentIcons = CashGameIcons.getIcon();
                    }
                    // Whichever branch ran, tournamentIcons holds the chosen icon, whether cash or
                    // tournament, despite its name.
                    b4.b(tournamentIcons, null, androidx.compose.foundation.layout.b.o(a3.q_2.b, 18), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
