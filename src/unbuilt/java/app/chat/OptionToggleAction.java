/*
 * A Function2 over a UserListViewModel whose kind decides how its two arguments are read. Kind 0
 * is a composable body taking a Composer and change flags. It remembers a StateResetAction for the
 * view model and passes it as the first argument of q6_2.h, along with
 * CommentDetailsScreen.LocalChatSpacing. Any other kind reads a user id and a follow flag and
 * forwards both to updateFollowState.
 */
package app.chat;

import app.poker.ui.q6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OptionToggleAction implements Function2 {
    public final int kind;
    public final UserListViewModel viewModel;

    public OptionToggleAction(UserListViewModel userListViewModel, int i) {
        this.kind = i;
        this.viewModel = userListViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The body is skipped only when changed & 3 equals 2, that is bit 1 set with bit 0
                // clear.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UserListViewModel userListViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(userListViewModel);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt only on first composition or for a new view
                    // model instance, so q6_2.h otherwise gets the same object.
                    if (viewModelChanged || onClick == m2.p_2.a) {
                        onClick = new StateResetAction(userListViewModel, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    q6_2.h((Function0) onClick, null, false, null, null, null, CommentDetailsScreen.LocalChatSpacing, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                String userId = (String) p0;
                boolean isFollowing = (Boolean) p1;
                // A null id fails here with NullPointerException before the view model is touched;
                // a null flag has already failed when unboxed above.
                userId.getClass();
                this.viewModel.updateFollowState(userId, isFollowing);
                return Unit.INSTANCE;
            default:
                String id = (String) p0;
                boolean isFollowing2 = (Boolean) p1;
                id.getClass();
                this.viewModel.updateFollowState(id, isFollowing2);
                return Unit.INSTANCE;
        }
    }
}
