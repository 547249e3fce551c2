/*
 * Stamps the stored comment with the current time on demand and hands the resulting state to
 * callback. On true, it copies state.comment with Instant.now() as text and zero in both long
 * slots, wraps that in a copy of state, and invokes callback. On false, it returns Unit with no
 * effect. Both switch branches run the same steps, so the variant does not change the outcome.
 */
package app.ui.profile;

import comments.CommentState;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentTimestampCallback implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final CommentState state;

    public CommentTimestampCallback(Function1 callback, CommentState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // The argument is unboxed before the switch. A null or non-Boolean argument therefore
        // throws even when the chosen branch would do nothing.
        boolean enabled = (Boolean) value;
        switch (variant) {
            case 0:
                if (enabled) {
                    CommentState state = this.state;
                    // Unlike CommentPostCallback, the source here is state.comment rather than a
                    // separate result, and both long arguments are 0L. The time text uses
                    // Instant.toString's ISO-8601 UTC form, which ends in Z.
                    PostCommentResult stamped = PostCommentResult.copy(
                            state.comment,
                            0,
                            false,
                            false,
                            0L,
                            0L,
                            Instant.now().toString(),
                            16383
                    );
                    // The stamped comment is the only value here that depends on the moment of the
                    // call. Two calls a second apart produce states that differ only in that text.
                    CommentState updated = CommentState.copy(
                            state,
                            stamped,
                            null,
                            0,
                            false,
                            false,
                            125
                    );
                    // The callback receives the new state each time enabled is true. The stored
                    // state itself is never changed, so every stamp starts from the same original
                    // comment.
                    this.callback.invoke(updated);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 arrives here and runs the same steps as case 0.
            default:
                if (enabled) {
                    CommentState state = this.state;
                    PostCommentResult stamped = PostCommentResult.copy(
                            state.comment,
                            0,
                            false,
                            false,
                            0L,
                            0L,
                            Instant.now().toString(),
                            16383
                    );
                    CommentState updated = CommentState.copy(
                            state,
                            stamped,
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
