/*
 * Zero-argument action that passes the stored comment and post, in that order, to a
 * ScreenContentLambda2. All four switch branches make the identical call, so the mode value
 * changes nothing observable. Both references are fixed at construction.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;
import com.zalnemex.pokerx.data.model.PostResult;

import app.tournament.ui.ScreenContentLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostCommentAction2 implements Function0 {
    /**
     * Selects a switch branch; any value outside 0 to 2 reaches the default branch, which behaves
     * the same.
     */
    public final int mode;
    public final ScreenContentLambda2 callback;
    public final PostCommentResult comment;
    public final PostResult post;

    public PostCommentAction2(ScreenContentLambda2 callback, PostCommentResult comment, PostResult post, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.comment = comment;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // The locals copy final fields, so callback always receives the instances
                    // given to the constructor.
                    PostCommentResult comment = this.comment;
                    PostResult post = this.post;
                    // The callback's return value is discarded; invoke returns Unit on every
                    // branch.
                    this.callback.invoke(comment, post);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PostCommentResult comment = this.comment;
                    PostResult post = this.post;
                    this.callback.invoke(comment, post);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PostCommentResult comment = this.comment;
                    PostResult post = this.post;
                    this.callback.invoke(comment, post);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PostCommentResult comment = this.comment;
                    PostResult post = this.post;
                    this.callback.invoke(comment, post);
                    return Unit.INSTANCE;
                }
        }
    }
}
