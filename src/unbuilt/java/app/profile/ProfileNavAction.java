package app.profile;

import com.zalnemex.pokerx.ui.navigation.AppRoute$AboutUs;
import com.zalnemex.pokerx.ui.navigation.AppRoute$CommunityGuidelines;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfile;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileAvatar;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileBio;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCountry;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCover;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileGender;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileName;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfilePokerXID;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountPassword;

// The waiting half of ProfileNavAction (src/main/java/app/profile/ProfileNavAction.java): cases 0 to
// 26 and 28, in the switch's order, whose screens wait.
public final class ProfileNavAction implements Function0 {
    public final Object invoke() {
        switch (this.index) {
            case 1:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.navigate(AppRoute$EditProfileCountry.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            // Clears the selected user first, then marks posts as loaded, so observers of
            // postsLoaded see the cleared selection.
            case 13:
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.selectedUser.j(null);
                nl.z0_2 postsLoaded = mainViewModel.postsLoaded;
                Boolean bool = Boolean.TRUE;
                // The getClass call only forces a null check on postsLoaded before it is used.
                postsLoaded.getClass();
                postsLoaded.k(null, bool);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 15:
                this.viewModel.navigate(AppRoute$EditProfile.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 17:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 18:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 19:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 20:
                this.viewModel.navigate(AppRoute$AboutUs.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.viewModel.navigate(AppRoute$CommunityGuidelines.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 28:
                this.viewModel.navigate(AppRoute$SettingsAccountPassword.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
