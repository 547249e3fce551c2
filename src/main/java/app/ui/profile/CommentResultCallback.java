/*
 * Turns a boolean result into a call of onResult with the stored comment, made only when the value
 * is false; both mode branches behave identically.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentResultCallback implements Function1 {
    public final int mode;
    public final Function1 onResult;
    public final PostCommentResult comment;

    public CommentResultCallback(Function1 onResult, PostCommentResult comment, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        // A null or non-Boolean argument fails here, with NullPointerException on unboxing or
        // ClassCastException on the cast.
        boolean booleanValue = (Boolean) arg;
        switch (mode) {
            case 0:
                if (!booleanValue) {
                    this.onResult.invoke(this.comment);
                }
                return Unit.INSTANCE;
            default:
                if (!booleanValue) {
                    this.onResult.invoke(this.comment);
                }
                return Unit.INSTANCE;
        }
    }
}
