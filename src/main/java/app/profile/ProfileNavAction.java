/*
 * Zero-argument callback that performs one navigation-related action on a MainViewModel, chosen by
 * index. Most indexes pop the back stack, others push a fixed route singleton, and index 13 clears
 * the selected user and marks posts as loaded without navigating. Only the index and the view
 * model are stored, so invoking an instance repeatedly repeats the same action.
 */
package app.profile;

import com.zalnemex.pokerx.ui.navigation.AppRoute$AboutUs;
import com.zalnemex.pokerx.ui.navigation.AppRoute$ApplyInfluencer;
import com.zalnemex.pokerx.ui.navigation.AppRoute$CommunityGuidelines;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfile;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileAvatar;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileBio;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCountry;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCover;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileGender;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileName;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfilePokerXID;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountDateOfBirth;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountPassword;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileNavAction implements Function0 {
    /**
     * Cases 0 to 28 are explicit. Any other value, including a negative one, falls to the default
     * branch and opens the date-of-birth settings route.
     */
    public final int index;
    public final MainViewModel viewModel;

    public ProfileNavAction(MainViewModel mainViewModel, int i) {
        this.index = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0–3, 11, 12, 14, 16–19 and 22–26 only call navigateBack. Indexes 4–10 push the
        // edit-profile sub-routes, 15 pushes the main edit-profile route, and 20, 21, 27, 28 and
        // the default push the remaining routes.
        switch (this.index) {
            case 0:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.navigate(AppRoute$EditProfileCountry.INSTANCE);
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
            case 12:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 13:
                // Clears the selected user first and then sets postsLoaded to TRUE. No route is
                // pushed or popped in this case.
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.getSelectedUser().setValue(null);
                kotlinx.coroutines.flow.MutableStateFlow postsLoaded = mainViewModel.getPostsLoaded();
                Boolean bool = Boolean.TRUE;
                // getClass() throws NullPointerException if getPostsLoaded returned null, before
                // setValue is reached.
                postsLoaded.getClass();
                postsLoaded.setValue(bool);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.navigateBack();
                return Unit.INSTANCE;
            case 15:
                // Opens the parent edit-profile route, the screen from which the sub-routes in
                // cases 4 to 10 are reached.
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
            case 28:
                this.viewModel.navigate(AppRoute$SettingsAccountPassword.INSTANCE);
                return Unit.INSTANCE;
            // Also reached by any out-of-range index, not just 29.
            default:
                this.viewModel.navigate(AppRoute$SettingsAccountDateOfBirth.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
