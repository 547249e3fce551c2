/*
 * Draws the settings screens as Compose content, with the action code picking which composable is
 * called with the navigation host and the view model. Codes 0 to 9 call a page's screen function
 * and the default calls the list screen, each passing the Composer from the first argument. Code
 * 10, the only code the two-argument constructor sets, draws the App card's three rows: Language,
 * Notifications and Share. These rows reuse remembered click objects across recompositions. Only
 * code 10 reads the second argument, as the changed flags.
 */
package app.settings;

import d0.w1_2;

import io.sentry.j6_2;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media.og_2;

import app.ui.i6_2;
import app.ui.x5_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;

/**
 * Composable content of the settings screens; {@code action} selects which screen is drawn: case 10 (the App
 * card), the default (the list's restart) and the settings pages' restarts (0 to 9).
 */
public final class SettingsScreenContent implements Function2 {
    public final int action;
    public final MainViewModel navHost;
    public final SettingsViewModel viewModel;

    /**
     * The third parameter is not stored; only action selects the behaviour.
     */
    public SettingsScreenContent(MainViewModel navHost, SettingsViewModel viewModel, int unused, int action) {
        this.action = action;
        this.navHost = navHost;
        this.viewModel = viewModel;
    }

    public SettingsScreenContent(MainViewModel navHost, SettingsViewModel viewModel) {
        // This constructor is the only way to get code 10, the App card.
        this.action = 10;
        this.navHost = navHost;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int action = this.action;
        SettingsViewModel viewModel = this.viewModel;
        MainViewModel navHost = this.navHost;
        switch (action) {
            case 0:
                // Cases 0 to 9 ignore the second argument and pass m2.k_2.G(1) in place of the
                // caller's flags.
                AccountSettingsScreens.DateOfBirthScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 1:
                AccountEmailScreen.screenContent(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 2:
                AccountPasswordScreenKt.AccountPasswordScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 draw the same PhoneSettingsScreen.
                PhoneSettingsContent.PhoneSettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 4:
                PhoneSettingsContent.PhoneSettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 5:
                AccountSettingsContent.accountSettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 6:
                // This call takes one more trailing argument, 0, than the other pages' calls.
                InfoScreensKt.showLanguageSettings(navHost, viewModel, (Composer) o, m2.k_2.G(1), 0);
                return Unit.INSTANCE;
            case 7:
                NotificationSettingsKt.NotificationSettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 8:
                PrivacySettingsKt.PrivacySettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 9:
                SubscriptionScreensKt.SubscriptionScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 10:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The first argument is false only when the two low bits of changed equal 2;
                    // for example, changed 2 gives 2 & 3 = 2. The composer may then skip, and the
                    // else branch calls skipToGroupEnd.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Lazily build and cache the "Translate" icon
                        androidx.compose.ui.graphics.vector.ImageVector translateIcon = x5_2.a;
                        if (translateIcon == null) {
                            n3.d_2 builder = new n3.d_2("Filled.Translate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            kotlin.collections.EmptyList emptyPath = n3.f0_2.a;
                            h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                            // The path values and their order define the icon's shape, so changing
                            // any of them reshapes it.
                            j6_2 path = w1_2.f(12.87F, 15.07F, -2.54F, -2.51F);
                            path.n(0.03F, -0.03F);
                            path.i(1.74F, -1.94F, 2.98F, -4.17F, 3.71F, -6.53F);
                            path.m(17.0F, 6.0F);
                            path.m(17.0F, 4.0F);
                            path.l(-7.0F);
                            path.m(10.0F, 2.0F);
                            path.m(8.0F, 2.0F);
                            path.s(2.0F);
                            path.m(1.0F, 4.0F);
                            path.s(1.99F);
                            path.l(11.17F);
                            path.h(11.5F, 7.92F, 10.44F, 9.75F, 9.0F, 11.35F);
                            path.h(8.07F, 10.32F, 7.3F, 9.19F, 6.69F, 8.0F);
                            path.l(-2.0F);
                            path.i(0.73F, 1.63F, 1.73F, 3.17F, 2.98F, 4.56F);
                            path.n(-5.09F, 5.02F);
                            path.m(4.0F, 19.0F);
                            path.n(5.0F, -5.0F);
                            path.n(3.11F, 3.11F);
                            path.n(0.76F, -2.04F);
                            path.g();
                            path.o(18.5F, 10.0F);
                            path.l(-2.0F);
                            path.m(12.0F, 22.0F);
                            path.l(2.0F);
                            path.n(1.12F, -3.0F);
                            path.l(4.75F);
                            path.m(21.0F, 22.0F);
                            path.l(2.0F);
                            path.n(-4.5F, -12.0F);
                            path.g();
                            path.o(15.88F, 17.0F);
                            path.n(1.62F, -4.33F);
                            path.m(19.12F, 17.0F);
                            path.l(-3.24F);
                            path.g();
                            // The path is added with its fill before builder.b() produces the
                            // vector, so the cache is assigned only once the icon is complete.
                            n3.d_2.a(builder, path.a, 0, fill);
                            translateIcon = builder.b();
                            x5_2.a = translateIcon;
                        }
                        String languageTitle = i6_2.a(com.zalnemex.pokerx.R.string.Settings_ButtonLanguage, composer);
                        // changedInstance is checked before the remembered value is read, so a new
                        // navHost forces a fresh SettingsNavigationAction rather than one holding
                        // the old host.
                        boolean navHostChanged = composer.changedInstance(navHost);
                        Object languageClick = composer.rememberedValue();
                        Object empty = m2.p_2.a;
                        // A new click object is built and stored with updateRememberedValue when
                        // navHost changed or the slot still holds the empty marker. Otherwise the
                        // remembered one is reused, which keeps the row's callback the same object
                        // across recompositions.
                        if (navHostChanged || languageClick == empty) {
                            // Codes 10 here and 11 below are SettingsNavigationAction's own codes
                            // for these two rows.
                            languageClick = new SettingsNavigationAction(navHost, 10);
                            composer.updateRememberedValue(languageClick);
                        }
                        SettingsScreenKt.SettingsItem(translateIcon, languageTitle, null, false, (Function0) languageClick, composer, 0, 12);
                        androidx.compose.ui.graphics.vector.ImageVector notificationsIcon = og_2.b();
                        String notificationsTitle = i6_2.a(com.zalnemex.pokerx.R.string.Settings_ButtonNotifications, composer);
                        boolean navHostChangedAgain = composer.changedInstance(navHost);
                        Object notificationsClick = composer.rememberedValue();
                        if (navHostChangedAgain || notificationsClick == empty) {
                            notificationsClick = new SettingsNavigationAction(navHost, 11);
                            composer.updateRememberedValue(notificationsClick);
                        }
                        SettingsScreenKt.SettingsItem(notificationsIcon, notificationsTitle, null, false, (Function0) notificationsClick, composer, 0, 12);
                        androidx.compose.ui.graphics.vector.ImageVector shareIcon = ShareKt.getShare(Icons.Filled.INSTANCE);
                        String shareTitle = i6_2.a(com.zalnemex.pokerx.R.string.Settings_ButtonShareApp, composer);
                        // The share row depends on viewModel rather than navHost, so its
                        // remembered object is keyed to the view model.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object shareClick = composer.rememberedValue();
                        if (viewModelChanged || shareClick == empty) {
                            // Code 15 is none of AccountActionHandler's cases 0 to 14, so invoking
                            // it runs the default branch, which builds the share message and calls
                            // shareApp.
                            shareClick = new AccountActionHandler(viewModel, 15);
                            composer.updateRememberedValue(shareClick);
                        }
                        SettingsScreenKt.SettingsItem(shareIcon, shareTitle, null, true, (Function0) shareClick, composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any code outside 0 to 10 draws the main SettingsScreen list.
                SettingsScreenKt.SettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
