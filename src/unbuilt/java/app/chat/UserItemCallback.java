/*
 * Callbacks that take a result handler and pass it, with the captured user's id, to MainViewModel
 * to load or refresh that user's followers. Variants 0 and 2 load, while 1 and every other value
 * refresh, so the variant only picks between those two calls.
 */
package app.chat;

import app.main.MainViewModel;
import com.zalnemex.pokerx.data.model.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserItemCallback implements Function1 {
    public final int variant;
    public final MainViewModel viewModel;
    public final UserItem $user;

    public UserItemCallback(MainViewModel mainViewModel, UserItem userItem, int i) {
        this.variant = i;
        this.viewModel = mainViewModel;
        this.$user = userItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) obj;
                // getClass() makes a null handler fail with NullPointerException before the view
                // model is called.
                function1.getClass();
                // For example, variant 3 reaches default and calls refreshUserFollowers with
                // $user.id and the same handler.
                str = this.$user.id;
                this.viewModel.loadUserFollowers(str, function1);
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) obj;
                function12.getClass();
                str = this.$user.id;
                this.viewModel.refreshUserFollowers(str, function12);
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = (Function1) obj;
                function13.getClass();
                str = this.$user.id;
                this.viewModel.loadUserFollowers(str, function13);
                return Unit.INSTANCE;
            default:
                Function1 function14 = (Function1) obj;
                function14.getClass();
                str = this.$user.id;
                this.viewModel.refreshUserFollowers(str, function14);
                return Unit.INSTANCE;
        }
    }
}
