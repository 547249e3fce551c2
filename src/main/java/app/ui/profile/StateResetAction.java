/*
 * Clears a boolean flag and then reports a post. invoke sets the shared MutableState to false
 * before passing the stored post to the callback, the same way for every kind.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {
    public final MutableState state;
    public final PostResult post;
    public final Function1<PostResult, Unit> callback;
    public final int kind;

    public StateResetAction(Function1<PostResult, Unit> callback, PostResult post, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.post = post;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resetting before the callback means the callback already sees the state as false
                // and can set it again if it needs to.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
        }
    }
}
