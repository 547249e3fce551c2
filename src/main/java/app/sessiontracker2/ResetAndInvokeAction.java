/*
 * Bundles a callback, the argument it should receive and a MutableState flag, so one invocation
 * both lowers the flag and delivers the stored argument.
 */
package app.sessiontracker2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Clears the state flag, then passes the stored argument to the callback. */
public final class ResetAndInvokeAction implements Function0 {
    public final Function1 callback;
    public final Object argument;
    public final MutableState state;
    public final int kind;

    public ResetAndInvokeAction(Function1 function1, Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.argument = obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The flag is set to false before the callback runs, so the callback already sees
                // the cleared state. Both kinds do exactly the same thing.
                state.setValue(false);
                callback.invoke(argument);
                return Unit.INSTANCE;
            }

            default: {
                state.setValue(false);
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
