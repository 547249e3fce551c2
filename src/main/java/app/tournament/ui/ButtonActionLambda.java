/*
 * Composable callback that takes a Composer and an Integer and renders one button-like composable
 * from a shared title and callback. The composable is chosen by kind. Kinds 0 to 9 each name a
 * call across the tournament, profile, phone settings and session tracker screens. Every other
 * value, negatives included, falls to SessionTrackerScreens.TextActionButton. Each branch passes
 * the title first, the callback second, the Composer third and m2.k_2.G(1) last.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.settings.PhoneSettingsContent;
import app.profile.ProfileComposablesKt;
import app.sessiontracker2.SessionTrackerScreens;
import app.ui.profile.ComposeWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonActionLambda implements Function2 {
    /**
     * Set from the constructor's second int argument, and the only input that picks the branch in
     * invoke.
     */
    public final int kind;
    public final String $title;
    /**
     * Handed unchanged, as the second argument, to whichever composable kind selects.
     */
    public final Function0 $onRetry;

    public ButtonActionLambda(int i, int i2, String str, Function0 function0) {
        this.kind = i2;
        this.$title = str;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            // Each branch casts and unboxes the Integer argument, but its value feeds no call; a
            // non-Integer throws ClassCastException.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TournamentEventDetails.LinkButton(this.$title, this.$onRetry, composer, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                TournamentFilterScreenKt.filterValueButton(this.$title, this.$onRetry, composer2, intValue);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeWidgets.infoBanner(this.$title, this.$onRetry, composer3, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                ProfileComposablesKt.EditProfileButton(this.$title, this.$onRetry, composer4, intValue);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 4 and 5 make the same PublishPostButton call with the same arguments.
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
            // Reached by any kind outside 0 to 9.
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = m2.k_2.G(1);
                SessionTrackerScreens.TextActionButton(this.$title, this.$onRetry, composer11, intValue);
                return Unit.INSTANCE;
        }
    }
}
