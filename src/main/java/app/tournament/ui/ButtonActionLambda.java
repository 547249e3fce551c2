package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.settings.PhoneSettingsContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Built half of ButtonActionLambda: kind 0, the tournament event details' link row (LinkButton), and kind 6, the phone page's send-code button's restart; the rest wait in src/unbuilt. */
public final class ButtonActionLambda implements Function2 {
    public final int kind;
    public final String $title;
    public final Function0 $onRetry;

    /**
     * The first int is ignored; every branch passes fixed flags of 1.
     */
    public ButtonActionLambda(int i, int i2, String str, Function0 function0) {
        this.kind = i2;
        this.$title = str;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are always 1, a forced recomposition whatever flags the caller had.
                TournamentEventDetails.LinkButton(this.$title, this.$onRetry, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                PhoneSettingsContent.SendOtpButton(this.$title, this.$onRetry, composer7, m2.k_2.G(1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
