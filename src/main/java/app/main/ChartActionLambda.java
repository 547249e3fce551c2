/*
 * Adapts five composable calls to the two-argument function shape that a composer invokes to
 * redraw a section. Each instance holds one call's arguments in five shared fields, and the int
 * variant picks which call invoke makes. The typed constructors set the variant themselves. The
 * first constructor takes the variant as an argument and is the only way to get variants 0 and 4.
 * The same field holds different types from one variant to the next, so each constructor's
 * argument placement must match the casts in its invoke branch.
 */
package app.main;

import androidx.compose.runtime.Composer;
import app.preflop.chart.PreflopChartComposablesKt;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import java.util.Date;
import java.util.List;
import app.sessiontracker2.SessionTrackerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.AccountPasswordScreenKt;
import kotlin.jvm.functions.Function2;
import app.settings.FAQGroup;
import app.settings.InfoScreensKt;

/**
 * Restart lambdas chosen by variant: 0, the update dialog's option row; 1, the publish page's attach buttons; 2, a FAQ
 * group; 3, the account password field; 4, the preflop chart's setup header; the default, a session's date range.
 */
public final class ChartActionLambda implements Function2 {
    /**
     * Read once per invoke. Any value other than 0 to 4 falls through to the date-range branch, so
     * 5 (set by the Date constructor) and any unexpected value behave the same way.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object callback;
    public final Object last;

    /**
     * Stores the five payload objects as given and relies on the caller to pass types that fit the
     * chosen variant. A mismatch only shows up as a ClassCastException when invoke runs.
     */
    public ChartActionLambda(Object first, Object second, boolean flag, Object callback, Object last, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.last = last;
    }

    public ChartActionLambda(FAQGroup first, boolean flag, Function0 callback, String second, Function1 last, int changed) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.last = last;
    }

    /**
     * Field names do not follow argument order here: the text goes to second and the change
     * handler to first. Invoke passes second before first, so PasswordField receives them in this
     * constructor's order.
     */
    public ChartActionLambda(String second, Function1 first, String last, boolean flag, Function0 callback, int changed) {
        this.variant = 3;
        this.second = second;
        this.first = first;
        this.last = last;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Both dates are stored as given, and no ordering or null check happens before they reach
     * DateRangeSection.
     */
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Each branch builds its target's flags from a fixed constant through m2.k_2.G.
                // Branches 2 and 3 use a different constant from the rest, so moving a target
                // between branches means carrying its constant along.
                int flags = m2.k_2.G(1);
                UpdateDialogKt.renderOptionRow((androidx.compose.ui.graphics.vector.ImageVector) this.first, (String) this.second, this.flag, (Function0) this.callback, (androidx.compose.ui.Modifier) this.last, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = m2.k_2.G(1);
                PublishPostScreenKt.ActionRow(this.flag, (Function0) this.callback, (Function0) this.first, (Function0) this.second, (Function0) this.last, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags3 = m2.k_2.G(24577);
                InfoScreensKt.showFaqGroup((FAQGroup) this.first, this.flag, (Function0) this.callback, (String) this.second, (Function1) this.last, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int flags4 = m2.k_2.G(24577);
                // The casts mirror the variant-3 constructor: second is the String text, first is
                // the Function1 and last is the other String.
                AccountPasswordScreenKt.PasswordField((String) this.second, (Function1) this.first, (String) this.last, this.flag, (Function0) this.callback, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int flags5 = m2.k_2.G(1);
                // Reachable only through the generic constructor with variant 4, where first must
                // be a List and second a PreflopChartSetupResult.
                PreflopChartComposablesKt.SetupHeader((List) this.first, (PreflopChartSetupResult) this.second, this.flag, (Function1) this.callback, (Function1) this.last, composer5, flags5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int flags6 = m2.k_2.G(1);
                SessionTrackerScreens.DateRangeSection(this.flag, (Date) this.first, (Date) this.second, (Function1) this.callback, (Function1) this.last, composer6, flags6);
                return Unit.INSTANCE;
        }
    }
}
