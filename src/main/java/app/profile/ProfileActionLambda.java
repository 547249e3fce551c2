/*
 * Zero-argument callback bound to one ProfileViewModel, where the action number fixed at
 * construction chooses what invoke does. Actions 0 and 2 pass FALSE and TRUE to isFollowPending's
 * k, and action 1 calls loadNextPage. Action 3 builds a ProfileShareIntent and hands it to
 * likesChannel's j. Any other number behaves like 0.
 */
package app.profile;

import android.content.Context;

import com.zalnemex.pokerx.R;

import app.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionLambda implements Function0 {
    public final int action;
    public final ProfileViewModel viewModel;

    public ProfileActionLambda(ProfileViewModel profileViewModel, int action) {
        this.action = action;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ProfileViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                {
                    MutableStateFlow mutStateFlow$iv = viewModel.isFollowPending;
                    mutStateFlow$iv.k(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                viewModel.loadNextPage();
                return Unit.INSTANCE;
            case 2:
                {
                    MutableStateFlow mutStateFlow$iv = viewModel.isFollowPending;
                    mutStateFlow$iv.k(null, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // When isSheetVisible is true, the fixed own-profile message is used;
                    // otherwise the other-user message is formatted with the current userName.
                    boolean isSheetVisible = viewModel.isSheetVisible.getValue();
                    Context context = viewModel.context;
                    String stringResource$iv$iv;
                    if (isSheetVisible) {
                        stringResource$iv$iv = context.getString(R.string.Share_ShareMyProfileMsg);
                    } else {
                        stringResource$iv$iv = context.getString(R.string.Share_ShareUserProfileMsg, viewModel.userName.getValue());
                    }
                    // The intent carries the chosen message, a profile link ending in the current
                    // currentUserId value, and the current followerTotal. All three are read when
                    // invoke runs, not at construction.
                    viewModel.likesChannel.j(new ProfileShareIntent(stringResource$iv$iv,
                            "https://www.sample-app.example/links/users/" + viewModel.currentUserId.getValue(),
                            viewModel.followerTotal.getValue()));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableStateFlow mutStateFlow$iv = viewModel.isFollowPending;
                    mutStateFlow$iv.k(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
