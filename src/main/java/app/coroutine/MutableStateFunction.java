/*
 * A one-argument callback that stores whatever value it gets into the MutableState it was built
 * with and returns Unit. Nothing is cast, so the value's type must already suit the state's
 * readers.
 */
package app.coroutine;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remembered setter: writes its argument into the state it was made with (kind 27, the profit chart's grouping
 * picker in app.sessiontracker2.EmptyAwareContent), as app.sessiontracker2.StateSetter does for its kinds.
 */
public final class MutableStateFunction implements Function1 {
    public final MutableState state;
    public final int kind;

    public MutableStateFunction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
