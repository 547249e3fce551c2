/*
 * Adapts a Compose MutableState into a one-argument callback that writes its argument as the new
 * state value and returns Unit.
 */
package app.sessiontracker2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 through 6 cast the argument to String first, so a non-String value throws
        // ClassCastException before anything is written. A null value passes the cast and is
        // stored.
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) obj;
                this.state.setValue(it3);
                return Unit.INSTANCE;
            case 3:
                String it4 = (String) obj;
                this.state.setValue(it4);
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) obj;
                this.state.setValue(it5);
                return Unit.INSTANCE;
            case 5:
                String it6 = (String) obj;
                this.state.setValue(it6);
                return Unit.INSTANCE;
            case 6:
                String it7 = (String) obj;
                this.state.setValue(it7);
                return Unit.INSTANCE;
            default:
                // Any other kind stores the argument without a cast, so the state can receive any
                // type. Code that casts the state's value must agree with what callers send.
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
