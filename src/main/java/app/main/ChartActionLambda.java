package app.main;

import androidx.compose.runtime.Composer;
import app.preflop.chart.PreflopChartComposablesKt;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas chosen by variant. The built half: variant 4, the preflop chart's setup header;
 * the other variants wait in src/unbuilt.
 */
public final class ChartActionLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object callback;
    public final Object last;

    public ChartActionLambda(Object first, Object second, boolean flag, Object callback, Object last, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.last = last;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int flags5 = m2.k_2.G(1);
                // This variant has no dedicated constructor and is reached only through the
                // general constructor with variant 4.
                PreflopChartComposablesKt.SetupHeader((List) this.first, (PreflopChartSetupResult) this.second, this.flag, (Function1) this.callback, (Function1) this.last, composer5, flags5);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChartActionLambda variant " + variant + " waits in src/unbuilt");
        }
    }
}
