/*
 * Handles taps on a profile screen's follow counts and its back action. Variants 0 and 1 first run
 * the stored action. They then read the user from userState and call MainViewModel.openFollowList
 * with FollowTab.Followers or FollowTab.Followings respectively. Any other variant reads userState
 * as a Boolean and either runs the action or navigates back. As a result, the userState field must
 * hold a UserResult for variants 0 and 1, and a Boolean for every other variant.
 */
package app.ui.profile;

import app.main.MainViewModel;
import app.profile.FollowTab;

import com.zalnemex.pokerx.data.model.UserResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class FollowListAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MainViewModel navigator;
    public final State userState;

    public FollowListAction(Function0 action, MainViewModel navigator, State userState, int variant) {
        this.variant = variant;
        this.action = action;
        this.navigator = navigator;
        this.userState = userState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The action always runs before the user is read and the list is opened.
                this.action.invoke();
                State userState = this.userState;
                // A null user leads to an empty id below, so openFollowList is called with ""
                // rather than null.
                UserResult user = (UserResult) userState.getValue();
                String pokerXId = null;
                String userId;
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }
                String empty = "";
                if (userId == null) {
                    userId = "";
                }
                // getValue is read again here instead of reusing user, so the handle comes from
                // this second read.
                UserResult currentUser = (UserResult) userState.getValue();
                if (currentUser != null) {
                    pokerXId = currentUser.getPokerXId();
                }
                // A missing pokerXId becomes "". For example, a user with id "u1" and no pokerXId
                // opens the list with ("u1", "", Followers).
                String handle = pokerXId != null ? pokerXId : empty;
                FollowTab listType = FollowTab.Followers;
                this.navigator.openFollowList(userId, handle, listType);
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                State userState = this.userState;
                UserResult user = (UserResult) userState.getValue();
                String pokerXId = null;
                String userId;
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }
                String empty = "";
                if (userId == null) {
                    userId = "";
                }
                UserResult currentUser = (UserResult) userState.getValue();
                if (currentUser != null) {
                    pokerXId = currentUser.getPokerXId();
                }
                String handle = pokerXId != null ? pokerXId : empty;
                FollowTab listType = FollowTab.Followings;
                this.navigator.openFollowList(userId, handle, listType);
                return Unit.INSTANCE;
            }
            default:
                // In this branch userState must hold a Boolean. True runs the action, false calls
                // navigateBack, and a null value throws on unboxing.
                if ((Boolean) this.userState.getValue()) {
                    this.action.invoke();
                } else {
                    this.navigator.navigateBack();
                }
                return Unit.INSTANCE;
        }
    }
}
