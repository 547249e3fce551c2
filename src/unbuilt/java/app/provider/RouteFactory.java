/*
 * Maps an integer kind to a newly built y_2 for one route singleton. Each y_2 gets the route's
 * qualified name, that route's INSTANCE and an empty Annotation array. Kinds 0 to 26 cover 27
 * AppRoute destinations, and 27 and 28 cover AuthScreen.Auth and AuthScreen.AuthPrivacyPolicy.
 * Every other value falls to AuthScreen.AuthTermsOfUse. Each call constructs a new y_2, so two
 * invokes with the same kind give two distinct objects.
 */
package app.provider;

import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileBio;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCountry;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileCover;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileGender;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfileName;
import com.zalnemex.pokerx.ui.navigation.AppRoute$EditProfilePokerXID;
import com.zalnemex.pokerx.ui.navigation.AppRoute$WelroBex;
import com.zalnemex.pokerx.ui.navigation.AppRoute$HelpCenter;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Main;
import com.zalnemex.pokerx.ui.navigation.AppRoute$OddsCalculator;
import com.zalnemex.pokerx.ui.navigation.AppRoute$PokerAI;
import com.zalnemex.pokerx.ui.navigation.AppRoute$PreflopChart;
import com.zalnemex.pokerx.ui.navigation.AppRoute$PrivacyPolicy;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Search;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SessionTracker;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Settings;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccount;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountDateOfBirth;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountEmail;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountPassword;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsAccountPhone;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsLanguage;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsNotifications;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsPrivacy;
import com.zalnemex.pokerx.ui.navigation.AppRoute$SettingsSubscription;
import com.zalnemex.pokerx.ui.navigation.AppRoute$TermsOfUse;
import com.zalnemex.pokerx.ui.navigation.AppRoute$Tournaments;
import com.zalnemex.pokerx.ui.navigation.AuthScreen$Auth;
import com.zalnemex.pokerx.ui.navigation.AuthScreen$AuthPrivacyPolicy;
import com.zalnemex.pokerx.ui.navigation.AuthScreen$AuthTermsOfUse;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import yl.y_2;

/**
 * Stores only the kind. No y_2 exists until invoke runs, and each invoke builds another one rather
 * than caching it.
 */
public final class RouteFactory implements Function0 {
    public final int kind;

    public RouteFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Dispatch is by exact kind. In each case the string and the INSTANCE name the same nested
        // type, with the type's '$' written as '.', so a change to one case must keep both in
        // step.
        switch (kind) {
            case 0:
            {
                // Kinds 0 to 5 are the six EditProfile routes in the order Bio, Country, Cover,
                // Gender, Name, PokerXID.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileBio", AppRoute$EditProfileBio.INSTANCE, new Annotation[]{});
            }
            case 1:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileCountry", AppRoute$EditProfileCountry.INSTANCE, new Annotation[]{});
            }
            case 2:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileCover", AppRoute$EditProfileCover.INSTANCE, new Annotation[]{});
            }
            case 3:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileGender", AppRoute$EditProfileGender.INSTANCE, new Annotation[]{});
            }
            case 4:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileName", AppRoute$EditProfileName.INSTANCE, new Annotation[]{});
            }
            case 5:
            {
                // The string keeps the type's exact capitalisation, PokerXID, rather than any
                // other spelling of the suffix.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfilePokerXID", AppRoute$EditProfilePokerXID.INSTANCE, new Annotation[]{});
            }
            case 6:
            {
                // Kind 6 sits between the edit-profile group and HelpCenter. Its string repeats
                // the type's spelling, WelroBex, exactly.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.WelroBex", AppRoute$WelroBex.INSTANCE, new Annotation[]{});
            }
            case 7:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.HelpCenter", AppRoute$HelpCenter.INSTANCE, new Annotation[]{});
            }
            case 8:
            {
                // Kind 8 builds the entry for the Main route. Like every other case here, it
                // passes a fresh empty Annotation array.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Main", AppRoute$Main.INSTANCE, new Annotation[]{});
            }
            case 9:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.OddsCalculator", AppRoute$OddsCalculator.INSTANCE, new Annotation[]{});
            }
            case 10:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.PokerAI", AppRoute$PokerAI.INSTANCE, new Annotation[]{});
            }
            case 11:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.PreflopChart", AppRoute$PreflopChart.INSTANCE, new Annotation[]{});
            }
            case 12:
            {
                // This is AppRoute.PrivacyPolicy, a different type from
                // AuthScreen.AuthPrivacyPolicy at kind 28. The two are built from different
                // singletons and strings.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.PrivacyPolicy", AppRoute$PrivacyPolicy.INSTANCE, new Annotation[]{});
            }
            case 13:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Search", AppRoute$Search.INSTANCE, new Annotation[]{});
            }
            case 14:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SessionTracker", AppRoute$SessionTracker.INSTANCE, new Annotation[]{});
            }
            case 15:
            {
                // Kinds 15 to 24 are Settings followed by its nine sub-routes. SettingsAccount is
                // at 16, and its four pages, DateOfBirth, Email, Password and Phone, follow at 17
                // to 20.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Settings", AppRoute$Settings.INSTANCE, new Annotation[]{});
            }
            case 16:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccount", AppRoute$SettingsAccount.INSTANCE, new Annotation[]{});
            }
            case 17:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountDateOfBirth", AppRoute$SettingsAccountDateOfBirth.INSTANCE, new Annotation[]{});
            }
            case 18:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountEmail", AppRoute$SettingsAccountEmail.INSTANCE, new Annotation[]{});
            }
            case 19:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountPassword", AppRoute$SettingsAccountPassword.INSTANCE, new Annotation[]{});
            }
            case 20:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountPhone", AppRoute$SettingsAccountPhone.INSTANCE, new Annotation[]{});
            }
            case 21:
            {
                // Kinds 21 to 24 are the remaining Settings pages: Language, Notifications,
                // Privacy and Subscription.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsLanguage", AppRoute$SettingsLanguage.INSTANCE, new Annotation[]{});
            }
            case 22:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsNotifications", AppRoute$SettingsNotifications.INSTANCE, new Annotation[]{});
            }
            case 23:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsPrivacy", AppRoute$SettingsPrivacy.INSTANCE, new Annotation[]{});
            }
            case 24:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsSubscription", AppRoute$SettingsSubscription.INSTANCE, new Annotation[]{});
            }
            case 25:
            {
                // AppRoute.TermsOfUse at kind 25 is separate from AuthScreen.AuthTermsOfUse, which
                // the default branch returns.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.TermsOfUse", AppRoute$TermsOfUse.INSTANCE, new Annotation[]{});
            }
            case 26:
            {
                // Kind 26, Tournaments, is the last AppRoute case.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AppRoute.Tournaments", AppRoute$Tournaments.INSTANCE, new Annotation[]{});
            }
            case 27:
            {
                // Kind 27 starts the AuthScreen group, and the string's prefix switches from
                // AppRoute to AuthScreen along with the type.
                return new y_2("com.zalnemex.pokerx.ui.navigation.AuthScreen.Auth", AuthScreen$Auth.INSTANCE, new Annotation[]{});
            }
            case 28:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AuthScreen.AuthPrivacyPolicy", AuthScreen$AuthPrivacyPolicy.INSTANCE, new Annotation[]{});
            }
            // There is no range check. Kind 29, 30, -1 or any other unmatched value returns the
            // AuthTermsOfUse entry, so a mistyped kind yields this route instead of an exception.
            default:
            {
                return new y_2("com.zalnemex.pokerx.ui.navigation.AuthScreen.AuthTermsOfUse", AuthScreen$AuthTermsOfUse.INSTANCE, new Annotation[]{});
            }
        }
    }
}
