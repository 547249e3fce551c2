/*
 * Zero-argument action that forwards stored data to callback: mode 1 passes the post's user, while
 * mode 0 and every other mode pass the post itself.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostActionLambda implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final PostResult post;

    public PostActionLambda(Function1 callback, PostResult post, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
            case 1:
                // The user is read when the action runs, not when it is built, so it reflects the
                // post at click time.
                UserItem user = this.post.getUser();
                this.callback.invoke(user);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
        }
    }
}
