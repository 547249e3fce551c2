package app.profile;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// The waiting half of ProfileSectionLambda (src/main/java/app/profile/ProfileSectionLambda.java):
// the cases whose pages wait, in the switch's order.
/**
 * Restart callback for the edit-profile screens, selected by index. One class serves every
 * section, so the index passed by each section's end-of-body registration must match its case
 * here.
 */
public final class ProfileSectionLambda implements Function2 {
    public final int index;
    public final MainViewModel mainViewModel;
    public final EditProfileViewModel viewModel;

    // The changed flags are not kept; each restart passes its own flags to the section.
    public ProfileSectionLambda(MainViewModel mainViewModel, EditProfileViewModel editProfileViewModel, int changed, int index) {
        this.index = index;
        this.mainViewModel = mainViewModel;
        this.viewModel = editProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (index) {
            // Indexes 2 and 3 both render the country screen. A caller may register either value
            // and get the same content.
            case 2: {
                int changed = m2.k_2.G(1);
                EditProfileCountryKt._EditCountryScreen(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = m2.k_2.G(1);
                EditProfileCountryKt._EditCountryScreen(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = m2.k_2.G(1);
                GenderSection.EditGenderContent(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
