/*
 * A Function0 that holds a MainViewModel and a UserItem and, when invoked, calls
 * navigateToUserProfileFromItem with that item and returns Unit. kind picks one of four switch
 * branches, but each branch makes the same call, so the result never depends on kind.
 */
package app.chat;

import app.main.MainViewModel;

import com.zalnemex.pokerx.data.model.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserItemAction implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;
    public final UserItem userItem;

    public UserItemAction(MainViewModel mainViewModel, UserItem userItem, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.userItem = userItem;
    }

    @Override
    public final Object invoke() {
        // Any int, including values other than 0 to 2, reaches an identical branch through
        // default.
        switch (this.kind) {
            case 0: {
                MainViewModel viewModel = this.viewModel;
                UserItem userItem = this.userItem;
                viewModel.navigateToUserProfileFromItem(userItem);
                return Unit.INSTANCE;
            }
            case 1: {
                MainViewModel viewModel = this.viewModel;
                UserItem userItem = this.userItem;
                viewModel.navigateToUserProfileFromItem(userItem);
                return Unit.INSTANCE;
            }
            case 2: {
                MainViewModel viewModel = this.viewModel;
                UserItem userItem = this.userItem;
                viewModel.navigateToUserProfileFromItem(userItem);
                return Unit.INSTANCE;
            }
            default: {
                MainViewModel viewModel = this.viewModel;
                UserItem userItem = this.userItem;
                viewModel.navigateToUserProfileFromItem(userItem);
                return Unit.INSTANCE;
            }
        }
    }
}
