package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.settings.PhoneSettingsContent;
import app.profile.ProfileComposablesKt;
import app.sessiontracker2.SessionTrackerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Built half of ButtonActionLambda: kind 0, the tournament event details' link row (LinkButton), kind 6, the phone page's send-code button's restart, kinds 1, 4, 5 and 8 (the filter value button, the publish post button, the tracker's value row), and 7, 9 and the else (the tracker's titled section, currency field and text button); kinds 2 and 3 wait in src/unbuilt. */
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
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are always 1, a forced recomposition whatever flags the caller had.
                TournamentEventDetails.LinkButton(this.$title, this.$onRetry, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                TournamentFilterScreenKt.filterValueButton(this.$title, this.$onRetry, composer2, intValue);
                return Unit.INSTANCE;
            // Kinds 2 and 3 (ComposeWidgets.infoBanner, ProfileComposablesKt.EditProfileButton, in no file) wait in src/unbuilt.
            case 2:
            case 3:
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 4 and 5 both render PublishPostButton with the same arguments.
                ProfileComposablesKt.PublishPostButton(this.$title, this.$onRetry, composer5, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                ProfileComposablesKt.PublishPostButton(this.$title, this.$onRetry, composer6, intValue);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                PhoneSettingsContent.SendOtpButton(this.$title, this.$onRetry, composer7, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                SessionTrackerScreens.TitledSection(this.$title, this.$onRetry, composer8, intValue);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                SessionTrackerScreens.ValueRow(this.$title, this.$onRetry, composer9, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                SessionTrackerScreens.CurrencyField(this.$title, this.$onRetry, composer10, intValue);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                SessionTrackerScreens.TextActionButton(this.$title, this.$onRetry, composer11, intValue);
                return Unit.INSTANCE;
        }
    }
}
