/*
 * No-argument callback that performs one navigation step on the main view model, chosen by a kind
 * fixed at construction. The step is either going to a fixed route, passed as its singleton
 * instance, or going back. Every branch makes exactly one call and returns Unit, so the object can
 * be handed out as a Kotlin () -> Unit callback.
 */
package app.settings;

import com.zalnemex.pokerx.ui.navigation.AppRoute$AboutUs;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Activities;
import com.zalnemex.pokerx.ui.navigation.AppRoute$CommunityGuidelines;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Conversations;
import com.zalnemex.pokerx.ui.navigation.AppRoute$PrivacyPolicy;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SessionTracker;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccount;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountEmail;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountPhone;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsLanguage;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsNotifications;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsPrivacy;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsSubscription;
import com.zalnemex.pokerx.ui.navigation.AppRoute$TermsOfUse;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    /**
     * Values 0 to 24 each have a case; any other value, negatives included, goes back like the
     * default.
     */
    public final int kind;
    public final MainViewModel viewModel;

    /**
     * The view model is held by reference, so the step acts on whatever state it has when invoked,
     * not when this object is built.
     */
    public NavigateAction(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        switch (this.kind) {
            // Kinds 0 and 1 open the phone and email account routes.
            case 0:
                mainViewModel.navigate(AppRoute$SettingsAccountPhone.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                mainViewModel.navigate(AppRoute$SettingsAccountEmail.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 to 6, 9, 17 and 21 to 24 only call navigateBack, the same as the default.
            case 2:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 3:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 4:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 5:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 6:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 7:
                mainViewModel.navigate(AppRoute$CommunityGuidelines.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                mainViewModel.navigate(AppRoute$PrivacyPolicy.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            // Kinds 10 to 16 open the language, notifications, account, privacy and subscription
            // settings routes, then the about-us and terms-of-use routes.
            case 10:
                mainViewModel.navigate(AppRoute$SettingsLanguage.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                mainViewModel.navigate(AppRoute$SettingsNotifications.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                mainViewModel.navigate(AppRoute$SettingsAccount.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                mainViewModel.navigate(AppRoute$SettingsPrivacy.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                mainViewModel.navigate(AppRoute$SettingsSubscription.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                mainViewModel.navigate(AppRoute$AboutUs.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                mainViewModel.navigate(AppRoute$TermsOfUse.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            // Kinds 18 to 20 open the activities, conversations and session tracker routes.
            case 18:
                mainViewModel.navigate(AppRoute$Activities.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                mainViewModel.navigate(AppRoute$Conversations.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                mainViewModel.navigate(AppRoute$SessionTracker.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 22:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 23:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            case 24:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
            // Kind 25 and any value outside 0 to 24 land here.
            default:
                mainViewModel.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
