/*
 * A no-argument callback that first sets the shared MutableState to false and then passes the
 * stored post-comment result to onResult. All four mode branches perform these two steps in the
 * same order.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissResultAction implements Function0 {
    public final Function1 onResult;
    public final PostCommentResult result;
    public final MutableState state;
    public final int mode;

    public DismissResultAction(Function1 onResult, PostCommentResult result, MutableState state, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.result = result;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The state is cleared before onResult runs, so anything onResult reads from the
                // state already sees false, and the reset has happened even if onResult throws.
                state.setValue(Boolean.FALSE);
                onResult.invoke(result);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                onResult.invoke(result);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                onResult.invoke(result);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                onResult.invoke(result);
                return Unit.INSTANCE;
        }
    }
}
