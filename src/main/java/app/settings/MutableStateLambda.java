/*
 * No-argument callback that does one thing to a single Compose MutableState, chosen by a kind
 * fixed at construction: clear it to null, set it to true or false, or read its value back. Setter
 * kinds return Unit, so the object fits where a Kotlin () -> Unit is expected; reading kinds
 * return the held value instead.
 */
package app.settings;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.debug.DebugLog;
import app.core2.AnalyticsTracker;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateLambda implements Function0 {
    /**
     * Selects the switch branch. Values 0 to 28 each have a case, and any other value, negative
     * ones included, runs the default, which writes false.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.kind) {
            // Kinds 0 and 1 reset the state to null, so anything reading it afterwards sees null.
            case 0:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            // From here on, every kind except 4, 5, 18 and 19 writes a fixed true or false into
            // the state.
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 treats the state as a read-only State and returns its value cast to List;
                // it returns null only when no state was given to the constructor.
                State state = (State) mutableState;
                if (state != null) {
                    return (List) state.getValue();
                }
                return null;
            case 5:
                // Kind 5 unboxes and reboxes the value, so it must be a non-null Boolean;
                // otherwise this throws NullPointerException or ClassCastException.
                return Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 and 19 read a node that must be there: a missing one fails as Kotlin's
                // checkNotNull does.
                LayoutNode layoutNode = (LayoutNode) mutableState.getValue();
                // On null, the message goes to the debug log and the tracker, and null is still
                // returned to the caller.
                if (layoutNode == null) {
                    DebugLog.log("Required value was null.");
                    AnalyticsTracker.record();
                }
                return layoutNode;
            case 19:
                // Same check as kind 18, on the same state.
                LayoutNode layoutNode2 = (LayoutNode) mutableState.getValue();
                if (layoutNode2 == null) {
                    DebugLog.log("Required value was null.");
                    AnalyticsTracker.record();
                }
                return layoutNode2;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
