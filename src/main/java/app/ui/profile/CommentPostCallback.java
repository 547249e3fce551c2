/*
 * Turns a boolean outcome into an updated CommentState and hands it to the stored callback. When
 * invoked with false, it copies the stored PostCommentResult with its likesCount carried over,
 * puts that copy into a copy of the stored state, and passes the result to callback. When invoked
 * with true, it does nothing. The variant changes only the third argument given to
 * PostCommentResult.copy: false for variants 0 and 2, true for 1 and any other value. All fields
 * are fixed at construction, so each call builds from the same captured state and result.
 */
package app.ui.profile;

import comments.CommentState;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentPostCallback implements Function1 {
    /**
     * Chooses the branch in invoke. Variants 0 and 2 behave alike, as do 1 and every other value.
     */
    public final int variant;
    public final Function1 callback;
    public final CommentState state;
    /**
     * Source of each copy built in invoke. The new comment comes from this field, not from
     * state.comment, so the two may refer to different results.
     */
    public final PostCommentResult result;

    public CommentPostCallback(Function1 callback, CommentState state, PostCommentResult result, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
        this.result = result;
    }

    @Override
    public final Object invoke(Object bol) {
        switch (variant) {
            case 0:
                // Unboxing throws if bol is null or not a Boolean. A true value returns Unit
                // without calling callback.
                if (!(Boolean) bol) {
                    PostCommentResult result = this.result;
                    // likesCount is read from the stored result and passed through unchanged, so
                    // the count is the one captured at construction. All other arguments,
                    // including the trailing int constant, are literals.
                    PostCommentResult newLikes = PostCommentResult.copy(
                            result,
                            0,
                            false,
                            false,
                            0L,
                            result.likesCount,
                            null,
                            30207
                    );
                    // newLikes is the only argument here that depends on this call. Repeated false
                    // calls on one instance therefore produce equal updates.
                    CommentState updated = CommentState.copy(
                            this.state,
                            newLikes,
                            null,
                            0,
                            false,
                            false,
                            125
                    );
                    // The new state goes only to callback. This class never replaces its own state
                    // or result fields.
                    this.callback.invoke(updated);
                }
                return Unit.INSTANCE;
            case 1:
                if (!(Boolean) bol) {
                    PostCommentResult result = this.result;
                    // Identical to case 0 except that the third argument to copy is true.
                    PostCommentResult newLikes = PostCommentResult.copy(
                            result,
                            0,
                            false,
                            true,
                            0L,
                            result.likesCount,
                            null,
                            30207
                    );
                    CommentState updated = CommentState.copy(
                            this.state,
                            newLikes,
                            null,
                            0,
                            false,
                            false,
                            125
                    );
                    this.callback.invoke(updated);
                }
                return Unit.INSTANCE;
            case 2:
                if (!(Boolean) bol) {
                    PostCommentResult result = this.result;
                    PostCommentResult newLikes = PostCommentResult.copy(
                            result,
                            0,
                            false,
                            false,
                            0L,
                            result.likesCount,
                            null,
                            30207
                    );
                    CommentState updated = CommentState.copy(
                            this.state,
                            newLikes,
                            null,
                            0,
                            false,
                            false,
                            125
                    );
                    this.callback.invoke(updated);
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, 1 or 2, including negatives, lands here and behaves
                // exactly like variant 1.
                if (!(Boolean) bol) {
                    PostCommentResult result = this.result;
                    PostCommentResult newLikes = PostCommentResult.copy(
                            result,
                            0,
                            false,
                            true,
                            0L,
                            result.likesCount,
                            null,
                            30207
                    );
                    CommentState updated = CommentState.copy(
                            this.state,
                            newLikes,
                            null,
                            0,
                            false,
                            false,
                            125
                    );
                    this.callback.invoke(updated);
                }
                return Unit.INSTANCE;
        }
    }
}
