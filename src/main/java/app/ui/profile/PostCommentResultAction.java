/*
 * Click action that first sets the MutableState to false and then passes the stored
 * PostCommentResult to one of two Function1 handlers from CommentCallbacks. Kind 0 uses handlers.b
 * and every other kind uses handlers.c.
 */
package app.ui.profile;

import app.comments.CommentCallbacks;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class PostCommentResultAction implements Function0 {
    /**
     * Every int value is accepted: only 0 selects b, and any other value, including negative ones,
     * falls through to c.
     */
    public final int kind;
    public final CommentCallbacks handlers;
    public final PostCommentResult result;
    public final MutableState state;

    public PostCommentResultAction(CommentCallbacks commentCallbacks, PostCommentResult postCommentResult, MutableState mutableState, int kind) {
        this.kind = kind;
        this.handlers = commentCallbacks;
        this.result = postCommentResult;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is set before the handler runs, so a handler that reads it already
                // sees false.
                this.state.setValue(Boolean.FALSE);
                kotlin.jvm.functions.Function1 function1 = this.handlers.b;
                PostCommentResult postCommentResult = this.result;
                function1.invoke(postCommentResult);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                kotlin.jvm.functions.Function1 function12 = this.handlers.c;
                PostCommentResult postCommentResult2 = this.result;
                function12.invoke(postCommentResult2);
                return Unit.INSTANCE;
        }
    }
}
