/*
 * Forwards a string to a callback while managing a shared boolean MutableState. Kind 0 acts as a
 * gate: it flips the state to true before forwarding. Every other kind clears the state to false
 * and always forwards. Instances sharing one state therefore work together, with a non-zero-kind
 * call reopening a kind-0 gate.
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class GuardedStringAction implements Function1 {
    public final Function1<String, Unit> callback;
    public final MutableState state;
    public final int kind;

    public GuardedStringAction(Function1<String, Unit> callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                // getClass() throws NullPointerException for a null string before any state is
                // touched, so it acts as a null check.
                str.getClass();

                // only forwards the first call until the state is reset
                if (!(Boolean) this.state.getValue()) {
                    // Setting the flag before invoking means a re-entrant call made from inside
                    // the callback is already blocked.
                    this.state.setValue(true);
                    this.callback.invoke(str);
                }
                return Unit.INSTANCE;
            case 1:
                str = (String) value;
                str.getClass();

                // Clearing the flag reopens the kind-0 gate for any instance that shares this
                // state.
                this.state.setValue(false);
                this.callback.invoke(str);
                return Unit.INSTANCE;
            case 2:
                str = (String) value;
                str.getClass();

                this.state.setValue(false);
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                str = (String) value;
                str.getClass();

                this.state.setValue(false);
                this.callback.invoke(str);
                return Unit.INSTANCE;
        }
    }
}
