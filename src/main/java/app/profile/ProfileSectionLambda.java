/*
 * Re-enters one of the profile edit pages when Compose restarts its scope. Each page registers an
 * instance with its own index after endRestartGroup, and invoke maps that index back to the page's
 * content function with the same two view models.
 */
package app.profile;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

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
        // Index map: 0 avatar, 1 bio, 2 and 3 the country screen, 4 cover, 5 gender, 6 name, 7
        // poker ID; any other value renders ProfileScreen.
        switch (index) {
            case 0: {
                int changed = m2.k_2.G(1);
                AvatarSection.EditAvatarContent(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = m2.k_2.G(1);
                BioSection.EditBioContent(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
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
            case 4: {
                int changed = m2.k_2.G(1);
                EditProfileCoverScreenKt.EditProfileCoverScreen(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = m2.k_2.G(1);
                GenderSection.EditGenderContent(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = m2.k_2.G(1);
                EditNameScreen.EditNameContent(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = m2.k_2.G(1);
                EditPokerIdScreen.EditPokerIdContent(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = m2.k_2.G(1);
                ProfileComposables.ProfileScreen(this.mainViewModel, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
