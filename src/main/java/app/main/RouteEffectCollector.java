/*
 * Runs one of nineteen effect bodies selected by kind; all of them share a MainViewModel and a
 * Compose MutableState. Kind 0 reads a notification tap event from the state and routes it.
 * Activity taps navigate to Activities, chat taps open the sender's chat, and daily-following taps
 * set the feed sort and show the Posts screen. Each handled tap also clears
 * EventStreams.latestEventState. Every other kind reads a layout constant for its screen, then
 * marks the view model active or inactive from a Boolean held in the same state. invoke always
 * works on a fresh copy made by create.
 */
package app.main;

import com.zalnemex.pokerx.ui.navigation.AppRoute;
import com.zalnemex.pokerx.ui.navigation.MainScreen;

import androidx.compose.runtime.MutableState;

import app.posts.CommentState;
import notifications.ActivityNotificationTapped;
import app.welvaro.ChatNotificationTapped;
import app.welvaro.DailyFollowingNotificationTapped;
import app.welvaro.EventStreams;
import app.welvaro.NotificationTapEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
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

public final class RouteEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the effect body. create folds any value outside 0..17 into 18, so instances made
     * through create carry 0 to 18.
     */
    public final int kind;
    public final MainViewModel viewModel;
    /**
     * invokeSuspend casts this value to NotificationTapEvent for kind 0 and to Boolean for every
     * other kind. A value of the other type throws ClassCastException.
     */
    public final MutableState stateHolder;

    public RouteEffectCollector(
            MainViewModel viewModel,
            MutableState signal,
            Continuation continuation,
            int kind) {
        // Arity 2 matches invoke's pair of a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateHolder = signal;
    }

    /**
     * Builds a new instance with the same view model and state; the obj argument is not used.
     * Kinds 0 to 17 map to themselves, and anything else, such as 25 or -1, becomes 18.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 0);
            case 1:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 1);
            case 2:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 2);
            case 3:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 3);
            case 4:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 4);
            case 5:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 5);
            case 6:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 6);
            case 7:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 7);
            case 8:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 8);
            case 9:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 9);
            case 10:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 10);
            case 11:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 11);
            case 12:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 12);
            case 13:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 13);
            case 14:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 14);
            case 15:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 15);
            case 16:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 16);
            case 17:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 17);
            default:
                return new RouteEffectCollector(this.viewModel, this.stateHolder, continuation, 18);
        }
    }

    /**
     * Starts each run on a fresh instance from create rather than on this one, then executes its
     * body once with Unit as the input.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RouteEffectCollector) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the incoming result carries a failure, before any event is looked
                // at.
                kotlin.ResultKt.throwOnFailure(result);
                NotificationTapEvent event = (NotificationTapEvent) this.stateHolder.getValue();
                // A null value, or an event of any other type, matches no branch. Nothing is
                // navigated and the shared event state is left as it is.
                if (event instanceof ActivityNotificationTapped) {
                    this.viewModel.navigate(com.zalnemex.pokerx.ui.navigation.Activities.INSTANCE);
                    // Each handled branch ends by resetting EventStreams.latestEventState to null,
                    // after its navigation step.
                    EventStreams.latestEventState.setValue(null);
                } else if (event instanceof ChatNotificationTapped) {
                    ChatNotificationTapped data = (ChatNotificationTapped) event;
                    this.viewModel.openChat(data.senderId, data.senderPokerXId, data.senderAccountType, data.senderAvatar);
                    EventStreams.latestEventState.setValue(null);
                } else if (event instanceof DailyFollowingNotificationTapped) {
                    DailyFollowingNotificationTapped data2 = (DailyFollowingNotificationTapped) event;
                    // Only the exact string "Y" selects FOLLOWING; "N", "y" or any other value
                    // selects LATEST. A null followingPosted throws, because equals is called on
                    // it.
                    CommentState feed = data2.followingPosted.equals("Y") ? CommentState.FOLLOWING : CommentState.LATEST;
                    // The feed sort is updated before the current screen switches to Posts.
                    MutableStateFlow sort = this.viewModel.getFeedSort();
                    sort.setValue(feed);
                    this.viewModel.getCurrentScreen().setValue(MainScreen.Posts.INSTANCE);
                    EventStreams.latestEventState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            // Kinds 1 to 18 share this body and differ only in which screen constant is read
            // below.
            default: {
                km.d_2.f(result);
                // reads a layout constant of the screen behind this effect
                float padding;
                // Kinds 13, 17 and 18 match no case here and read no constant.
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
                    default:
                        break;
                }
                // Unboxes the state value, so null throws. true marks the view model active
                // through the static markActive, and false calls markInactive on the instance.
                if ((Boolean) this.stateHolder.getValue()) {
                    MainViewModel.markActive(this.viewModel);
                } else {
                    this.viewModel.markInactive();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
