package app.main;

import com.zalnemex.pokerx.ui.navigation.AppRoute;
import com.zalnemex.pokerx.ui.navigation.MainScreen;
import app.posts.CommentState;
import app.welvaro.ActivityHandler;
import app.welvaro.ChatNotificationTapped;
import app.welvaro.DailyFollowingNotificationTapped;
import app.welvaro.EventStreams;
import app.welvaro.NotificationEvent;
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
import nl.z0_2;

// The waiting half of RouteEffectCollector (src/main/java/app/main/RouteEffectCollector.java): kind 0
// (a tapped notification routed) and the layout constants the other kinds read, in the switches' order.
public final class RouteEffectCollector extends SuspendLambda implements Function2 {
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the resumed result carries a failure, so no branch runs on a failed
                // resumption.
                km.d_2.f(result);
                NotificationEvent event = (NotificationEvent) this.stateHolder.getValue();
                if (event instanceof ActivityHandler) {
                    this.viewModel.navigate(AppRoute.Activities.INSTANCE);
                    // Clearing the shared event after handling stops the same tap being routed
                    // again when the effect reruns.
                    EventStreams.latestEventState.j(null);
                } else if (event instanceof ChatNotificationTapped) {
                    ChatNotificationTapped data = (ChatNotificationTapped) event;
                    this.viewModel.openChat(data.senderId, data.senderPokerXId, data.senderAccountType, data.senderAvatar);
                    EventStreams.latestEventState.j(null);
                } else if (event instanceof DailyFollowingNotificationTapped) {
                    DailyFollowingNotificationTapped data2 = (DailyFollowingNotificationTapped) event;
                    // Only the exact string "Y" selects the following feed; any other value,
                    // including lowercase, falls back to latest.
                    CommentState feed = data2.followingPosted.equals("Y") ? CommentState.FOLLOWING : CommentState.LATEST;
                    z0_2 sort = this.viewModel.feedSort;
                    // The feed choice is stored before the Posts screen is shown, so the screen
                    // opens on the chosen feed.
                    sort.k(null, feed);
                    this.viewModel.currentScreen.j(MainScreen.Posts.INSTANCE);
                    EventStreams.latestEventState.j(null);
                }
                return Unit.INSTANCE;
            }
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
                    case 16:
                        padding = SubscriptionScreensKt.contentPadding;
                        break;
                }
            }
        }
    }
}
