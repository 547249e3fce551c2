/*
 * Wraps one string as a Compose content lambda and uses kind to pick which of six text composables
 * renders it with the supplied composer.
 */
package app.sessiontracker2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionSectionInvoker implements Function2 {
    public final int kind;
    public final String text;

    public SessionSectionInvoker(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be a Composer, and no branch reads the second argument.
        Composer composer = (Composer) obj;
        // Kind map: 0 is showSectionTitle, 1 is SessionTextField, 2 is SessionTrackerLabel, 3 is
        // SessionTitle and 4 is TournamentPickerScreenKt.SectionTitle; any other value, negatives
        // included, goes to SessionTrackerComposables.titleText.
        switch (i) {
            case 0:
                // Each branch passes k_2.G(1) as its flags, so no target receives change flags
                // from the caller.
                int updateChangedFlags = k_2.G(1);
                String str = this.text;
                SessionTrackerScreens.showSectionTitle(str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = k_2.G(1);
                String str2 = this.text;
                SessionTrackerScreens.SessionTextField(str2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = k_2.G(1);
                String str3 = this.text;
                SessionTrackerScreens.SessionTrackerLabel(str3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = k_2.G(1);
                String str4 = this.text;
                SessionTrackerScreens.SessionTitle(str4, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = k_2.G(1);
                String str5 = this.text;
                TournamentPickerScreenKt.SectionTitle(str5, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags6 = k_2.G(1);
                String str6 = this.text;
                // An unknown kind never fails; it renders through titleText, so a new kind needs
                // its own case placed before default.
                SessionTrackerComposables.titleText(str6, composer, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
