/*
 * Flips a Boolean held in a MutableState when invoked, so false becomes true. caseIndex 0 to 3 all
 * toggle the same way, and any other index leaves the state unchanged.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateToggleAction implements Function0 {
    public final int caseIndex;
    public final MutableState stateHolder;

    public StateToggleAction(MutableState stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;

    }

    @Override
    public final Object invoke() {
        // The value is read once and its negation written back, so two invocations in a row
        // restore the original value.
        switch (this.caseIndex) {
            case 0: {
                MutableState stateHolder = this.stateHolder;
                // The value must be a non-null Boolean: the cast and unboxing throw on null or on
                // another type before anything is written.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState stateHolder2 = this.stateHolder;
                stateHolder2.setValue(!((Boolean) stateHolder2.getValue()));

                return Unit.INSTANCE;
            }
            case 2: {
                MutableState stateHolder3 = this.stateHolder;
                stateHolder3.setValue(!((Boolean) stateHolder3.getValue()));
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState stateHolder4 = this.stateHolder;
                stateHolder4.setValue(!((Boolean) stateHolder4.getValue()));
                return Unit.INSTANCE;
            }
            // The else waits in src/unbuilt/java.
            default:
                return Unit.INSTANCE;
        }
    }
}
