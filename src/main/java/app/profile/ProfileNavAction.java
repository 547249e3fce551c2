package app.profile;

import com.zalnemex.pokerx.ui.navigation.AppRoute$ApplyInfluencer;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileAvatar;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileBio;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCover;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileGender;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileName;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfilePokerXID;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountDateOfBirth;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One shared Function0 for many profile and settings callbacks; the index picks the action, so
 * each index must stay matched to the call site that created it. Built half: the edit profile page's rows and back
 * (2, 5 to 11; 0 and 3, the cover and PokerX ID pages' back), cases 23 to 26 (the account pages' back buttons), case 27 (the account page's Apply influencer) and
 * the default; the other cases wait in src/unbuilt.
 */
public final class ProfileNavAction implements Function0 {
    public final int index;
    public final MainViewModel viewModel;

    /**
     * The index is fixed at construction; every value outside 0 to 28 falls into the default
     * branch and opens the date-of-birth route.
     */
    public ProfileNavAction(MainViewModel mainViewModel, int i) {
        this.index = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE because Kotlin callers expect a Unit result from a
        // Function0.
        switch (this.index) {
            case 0:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.navigate(AppRoute$EditProfileGender.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.navigate(AppRoute$EditProfileBio.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.navigate(AppRoute$EditProfileAvatar.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.navigate(AppRoute$EditProfileName.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.navigate(AppRoute$EditProfilePokerXID.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.navigate(AppRoute$EditProfileCover.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 23:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 24:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 25:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 26:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 27:
                this.viewModel.navigate(AppRoute$ApplyInfluencer.INSTANCE);
                return Unit.INSTANCE;
            // Negative or out-of-range indexes also land here, so adding a new case means giving
            // it an explicit number rather than relying on default.
            default:
                this.viewModel.navigate(AppRoute$SettingsAccountDateOfBirth.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
