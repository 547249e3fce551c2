package app.main;

import app.preflop.chart.PreflopChartComposablesKt;
import app.settings.AccountPasswordScreenKt;
import app.settings.FaqGroup;
import app.settings.InfoScreensKt;
import app.sessiontracker2.SessionTrackerScreens;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Content lambda holding up to five captured values in untyped slots; what each slot means depends
 * on variant, so the constructor that sets a variant fixes the casts used in invoke.
 */
public final class ChartActionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object last;
    public final Object first;
    public final Object second;
    public final jk.f_2 callback;
    public final boolean flag;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = m2.k_2.G(1);
                PublishPostScreenKt.ActionRow(this.flag, (Function0) this.callback, (Function0) this.first, (Function0) this.second, (Function0) this.last, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int flags6 = m2.k_2.G(1);
                SessionTrackerScreens.DateRangeSection(this.flag, (Date) this.first, (Date) this.second, (Function1) this.callback, (Function1) this.last, composer6, flags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for variants 0, 4 and the default; any variant number above 4 falls to
     * DateRangeSection.
     */
    public ChartActionLambda(Object first, Object second, boolean flag, jk.f_2 callback, Object last, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.last = last;
    }

    public ChartActionLambda(boolean flag, Date first, Date second, Function1 callback, Function1 last, int changed) {
        this.variant = 5;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.last = last;
    }

    public ChartActionLambda(boolean flag, Function0 callback, Function0 first, Function0 second, Function0 last, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.last = last;
    }

}
