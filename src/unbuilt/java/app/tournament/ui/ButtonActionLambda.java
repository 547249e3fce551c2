package app.tournament.ui;
// The waiting half of ButtonActionLambda (kinds 2 and 3); the other kinds stand in src/main/java/app/tournament/ui/ButtonActionLambda.java.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.profile.ProfileComposablesKt;
import app.sessiontracker2.SessionTrackerScreens;
import app.ui.profile.ComposeWidgets;
import androidx.compose.runtime.Composer;

/**
 * Renders one of eleven title-plus-action composables chosen by kind.
 */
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
        }
    }
}
