/*
 * A one-argument callback that writes the string it receives into a Compose MutableState and
 * returns Unit.
 */
package app.common;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's failure callback (the first commit's app.chat.StateLoadAction hands it to
 * ChatViewModel.sendTextMessage, kinds 14 and 15): the message that could not be sent comes back
 * and is put into the field's state again, as typed.
 */
public final class StateUpdateAction implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // A null argument passes the Java cast and is stored as null. Any argument that is not a
        // String throws ClassCastException.
        state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
