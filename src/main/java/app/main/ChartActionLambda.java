package app.main;

import androidx.compose.runtime.Composer;
import app.preflop.chart.PreflopChartComposablesKt;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.AccountPasswordScreenKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas chosen by variant. The built half: variant 4, the preflop chart's setup header; variant 3, the account password field;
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

    /**
     * Slot order differs from the general constructor: first holds the change callback and second
     * the text, matching the PasswordField call.
     */
    public ChartActionLambda(String second, Function1 first, String last, boolean flag, Function0 callback, int changed) {
        this.variant = 3;
        this.second = second;
        this.first = first;
        this.last = last;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int flags4 = m2.k_2.G(24577);
                AccountPasswordScreenKt.PasswordField((String) this.second, (Function1) this.first, (String) this.last, this.flag, (Function0) this.callback, composer4, flags4);
                return Unit.INSTANCE;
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
