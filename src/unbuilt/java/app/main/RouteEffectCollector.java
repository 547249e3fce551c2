package app.main;

import app.profile.AvatarSection;
import app.profile.BioSection;
import app.profile.EditNameScreen;
import app.profile.EditPokerIdScreen;
import app.profile.EditProfileCountryKt;
import app.profile.EditProfileCoverScreen;
import app.profile.GenderSection;
import app.settings.AccountEmailScreen;
import app.settings.AccountPasswordScreenKt;
import app.settings.AccountSettingsContent;
import app.settings.AccountSettingsScreens;
import app.settings.NotificationSettingsKt;
import app.settings.PhoneSettingsContent;
import app.settings.PrivacySettingsKt;
import app.settings.SubscriptionScreensKt;

// The waiting half of RouteEffectCollector (src/main/java/app/main/RouteEffectCollector.java): the layout
// constants the other kinds read, in the switch's order.
public final class RouteEffectCollector extends SuspendLambda implements Function2 {
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            default: {
                switch (this.kind) {
                    case 1:
                        padding = AvatarSection.contentPadding;
                        break;
                    case 2:
                        padding = BioSection.contentPadding;
                        break;
                    case 3:
                        padding = EditNameScreen.contentPadding;
                        break;
                    case 4:
                        padding = EditPokerIdScreen.contentPadding;
                        break;
                    case 5:
                        padding = EditProfileCountryKt.contentPadding;
                        break;
                    case 6:
                        padding = EditProfileCoverScreen.contentPadding;
                        break;
                    case 7:
                        padding = GenderSection.contentPadding;
                        break;
                    case 8:
                        padding = AccountEmailScreen.contentPadding;
                        break;
                    case 9:
                        padding = AccountPasswordScreenKt.contentPadding;
                        break;
                    case 10:
                        padding = AccountSettingsContent.contentPadding;
                        break;
                    case 11:
                        padding = AccountSettingsScreens.contentPadding;
                        break;
                    case 12:
                        padding = NotificationSettingsKt.contentPadding;
                        break;
                    case 14:
                        padding = PhoneSettingsContent.contentPadding;
                        break;
                    case 15:
                        padding = PrivacySettingsKt.contentPadding;
                        break;
                }
            }
        }
    }
}
