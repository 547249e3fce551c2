/*
 * When invoked, hands either a comment's author or the whole comment to a callback. Kinds 2 and 4
 * pass the PostCommentResult itself; every other kind passes the UserItem from getUser(). The
 * callback is untyped, so the caller must supply one whose parameter type matches what its kind
 * sends, or a ClassCastException follows inside the callback.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserCommentCallback implements Function0 {
    public final PostCommentResult result;
    public final Function1 callback;
    public final int kind;


    public UserCommentCallback(Function1 callback, PostCommentResult result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        UserItem user;
        PostCommentResult pcresult;
        switch (this.kind) {
            case 0:
                // getUser is read at invoke time, not at construction, so the user reflects the
                // result object's state at the moment of the call.
                user = this.result.getUser();
                this.callback.invoke(user);
                return Unit.INSTANCE;
            case 1:
                user = this.result.getUser();
                this.callback.invoke(user);
                return Unit.INSTANCE;
            case 2:
                // Only kinds 2 and 4 take this path, sending the comment object rather than its
                // author.
                pcresult = result;
                this.callback.invoke(pcresult);
                return Unit.INSTANCE;
            case 3:
                user = this.result.getUser();
                this.callback.invoke(user);
                return Unit.INSTANCE;
            case 4:
                pcresult = result;
                this.callback.invoke(pcresult);
                return Unit.INSTANCE;
            case 5:

                user = this.result.getUser();
                this.callback.invoke(user);
                return Unit.INSTANCE;
            default:
                user = this.result.getUser();
                this.callback.invoke(user);
                return Unit.INSTANCE;
        }
    }
}
