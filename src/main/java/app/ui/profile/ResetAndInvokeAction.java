/*
 * Zero-argument callback that sets the captured MutableState to false and then runs onInvoke. All
 * six mode branches repeat these two steps identically.
 */
package app.ui.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0 {
    public final Function0 onInvoke;
    public final MutableState state;
    public final int mode;

    public ResetAndInvokeAction(Function0 function0, MutableState mutableState, int i) {
        this.mode = i;
        this.onInvoke = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The order matters: the state is already false when onInvoke runs, and if
                // onInvoke throws, the reset has still taken place.
                state.setValue(Boolean.FALSE);
                onInvoke.invoke();
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                onInvoke.invoke();
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                onInvoke.invoke();
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                onInvoke.invoke();
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                onInvoke.invoke();
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                onInvoke.invoke();
                return Unit.INSTANCE;
        }
    }
}
