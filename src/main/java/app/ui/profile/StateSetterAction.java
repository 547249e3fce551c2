/*
 * One class serves many small callbacks over a single MutableState, and mode picks the action each
 * time invoke runs. Most modes write a constant: true, false, an empty string, null or a Stage
 * value. Modes 20 to 22 flip a Boolean. Modes 2 to 4 read the state and return something other
 * than Unit. Each mode must be paired with a state whose value type matches, because the reads
 * cast without checks.
 */
package app.ui.profile;

import com.zalnemex.pokerx.MainActivity;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import app.settings.Stage;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterAction implements Function0 {
    /**
     * The value type it must hold depends on mode: Boolean for most modes, String for 5 and 6,
     * Stage for 24 and 27, a Function1 for 2 and a Function0 for 3. Mode 26 and the default branch
     * leave it null.
     */
    public final MutableState state;
    public final int mode;

    public StateSetterAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any mode above 28, or any negative mode, falls to the default branch and sets the state
        // to null.
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                Function1 onValueChanged = (Function1) state.getValue();
                // Wraps the Function1 currently held in the state in a new
                // LazyListIntervalContent, so each invoke returns a distinct object.
                return new LazyListIntervalContent(onValueChanged);
            case 3:
                Function0 provider = (Function0) state.getValue();
                // Runs the stored Function0 and returns its result cast to LazyLayoutItemProvider;
                // a result of any other type fails with ClassCastException.
                return (LazyLayoutItemProvider) provider.invoke();
            case 4:
                // Returns the raw current value, so this mode acts as a plain getter.
                return state.getValue();
            case 5:
                state.setValue("");
                return Unit.INSTANCE;
            case 6:
                state.setValue("");
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                int stableFlags = MainActivity.DEFAULT_FLAGS;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                Boolean current = (Boolean) state.getValue();
                // Unboxing current throws NullPointerException if the state holds null, for
                // example after mode 26 or the default branch has run on the same state.
                state.setValue(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            case 21:
                Boolean current2 = (Boolean) state.getValue();
                state.setValue(Boolean.valueOf(!current2));
                return Unit.INSTANCE;
            case 22:
                Boolean current3 = (Boolean) state.getValue();
                state.setValue(Boolean.valueOf(!current3));
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Stage.FIRST);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                // Clears the state, so anything that reads it afterwards must handle null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Stage.FINAL);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
