package app.welvaro;

import com.zalnemex.pokerx.constants.PreflopChartPlayersCount$Companion;

import java.util.List;

import lambdas.IndexedLambda;
import org.jetbrains.annotations.NotNull;
import runtime.Lazies;
import runtime.LazyMode;
import serialization.SerializerAnnotation;

@SerializerAnnotation
public enum PreflopChartPlayersCount {
    HEADS_UP,
    SIX_HANDED,
    NINE_HANDED;

    @NotNull
    public static final PreflopChartPlayersCount$Companion Companion = new PreflopChartPlayersCount$Companion();
    public static final Object cachedSerializer = Lazies.create(LazyMode.PUBLICATION, new IndexedLambda(23));

    /**
     * Returns seats in acting order: HEADS_UP gives 2, SIX_HANDED 6 and NINE_HANDED 9 positions.
     */
    public final List<ChartPosition> positions() {
        int ordinal = ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return kotlin.collections.x_2.i(new ChartPosition[]{ChartPosition.UTG, ChartPosition.UTG1, ChartPosition.MP, ChartPosition.LJ, ChartPosition.HJ, ChartPosition.CO, ChartPosition.BTN, ChartPosition.SB, ChartPosition.BB});
                }
                // Any other ordinal reaches this call and never returns a list.
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                return null;
            }
            return kotlin.collections.x_2.i(new ChartPosition[]{ChartPosition.UTG, ChartPosition.MP, ChartPosition.CO, ChartPosition.BTN, ChartPosition.SB, ChartPosition.BB});
        }
        return kotlin.collections.x_2.i(new ChartPosition[]{ChartPosition.SB, ChartPosition.BB});
    }
}
