/*
 * Supplies a value on demand: invoke takes no argument, reads whatever the held MutableState
 * contains, casts it to StateValue and returns it. The switch has only a default branch, so every
 * caseIndex set in the constructor leads to that read, and nothing is written back to the state.
 */
package app.sessiontracker2;
// The waiting half of StateToggleAction; the cases that build stand in src/main/java/app/sessiontracker2/StateToggleAction.java.

import analytics.AnalyticsTracker;
import checks.NullCheck;
import holder.StateValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Cases 0 to 3 flip a Boolean held in the state, and they behave alike. Any other index reads a
 * StateValue instead and does not toggle anything.
 */
public final class StateToggleAction implements Function0 {
    public final int caseIndex;
    public final MutableState stateHolder;

    public StateToggleAction(MutableState stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;

    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                // The cast throws ClassCastException if the state holds some other type; only null
                // takes the reporting path below.
                StateValue stateValue = (StateValue) this.stateHolder.getValue();
                // A missing value is reported to NullCheck.fail and tracked. If fail returns, this
                // method returns null.
                if (stateValue == null) {
                    NullCheck.fail("Required value was null.");
                    AnalyticsTracker.track();
                    stateValue = null;
                }
                return stateValue;
            }
        }
    }
}
