/*
 * Zero-argument callback that sets the state to false and then calls submit with the stored
 * comment and a new CommentTimestampCallback built from onResult and session. The two branches
 * differ only in the mode value, 0 or 1, given to that callback.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import androidx.compose.runtime.MutableState;
import comments.CommentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitCommentAction implements Function0 {
    public final Function2 submit;
    public final PostCommentResult comment;
    public final MutableState state;
    public final Function1 onResult;
    public final CommentState session;
    public final int mode;

    public SubmitCommentAction(Function2 submit, PostCommentResult comment, MutableState state, Function1 onResult, CommentState session, int mode) {
        this.mode = mode;
        this.submit = submit;
        this.comment = comment;
        this.state = state;
        this.onResult = onResult;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                // A new callback object is created on every invoke, so repeated invocations make
                // separate submits, each with its own callback.
                submit.invoke(comment, new CommentTimestampCallback(onResult, session, 0));
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                submit.invoke(comment, new CommentTimestampCallback(onResult, session, 1));
                return Unit.INSTANCE;
        }
    }
}
