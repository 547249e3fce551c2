/*
 * Starts loading replies for a comment. It first publishes a copy of the CommentHolder through
 * onResult, then asks the repository for replies using the comment id, the session's reply limit
 * and a depth, with a callback that receives the original state and onResult. The order of the
 * constructor arguments picks the mode: state first gives mode 0, and onResult first gives mode 1.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import app.coroutine.ScreenLambda;
import data.CommentHolder;
import functions.CommentRepository;
import app.welvaro.PostCommentReplyRowSetting;
import app.tasks.CommentCallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostCommentAction implements Function0 {
    public final CommentHolder state;
    public final Function1 onResult;
    public final CommentRepository api;
    public final PostCommentResult result;
    public final PostCommentReplyRowSetting session;
    public final int mode;

    public PostCommentAction(CommentHolder state, Function1 onResult, CommentRepository api, PostCommentResult result, PostCommentReplyRowSetting session) {
        this.mode = 0;
        this.state = state;
        this.onResult = onResult;
        this.api = api;
        this.result = result;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The depth is read from the original holder and goes both into the request and
                // into the callback.
                int currentDepth = state.depth;
                // The copy is published before the repository call starts, so observers already
                // see the updated holder when the request is made.
                CommentHolder updatedState = CommentHolder.copy(state, null, null, 0, false, true, 63);
                onResult.invoke(updatedState);
                String commentId = result.commentId;
                api.invoke(commentId, session.repliesLoadLimit, Integer.valueOf(currentDepth),
                    new CommentCallbackLambda(state, onResult, currentDepth, session, 12));
                return Unit.INSTANCE;
            default:
                CommentHolder updatedState2 = CommentHolder.copy(state, null, null, 0, false, true, 43);
                onResult.invoke(updatedState2);
                String commentId2 = result.commentId;
                // Mode 1 always requests depth 0 and uses ScreenLambda as its callback in place of
                // CommentCallbackLambda.
                api.invoke(commentId2, session.repliesLoadLimit, Integer.valueOf(0),
                    new ScreenLambda(onResult, session, state, 14));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs, and that
     * order selects mode 1.
     */
    public PostCommentAction(Function1 onResult, CommentHolder state, CommentRepository api, PostCommentResult result, PostCommentReplyRowSetting session) {
        this.mode = 1;
        this.onResult = onResult;
        this.state = state;
        this.api = api;
        this.result = result;
        this.session = session;
    }
}
