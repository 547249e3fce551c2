/*
 * Wraps StateCollectors.collectAsState's result in an ObservableState.
 */
package compose;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;
import runtime.ObservableState;
import state.StateCollectors;

/** Stand-in for the readable name compose.FlowStates: Compose's StateFlow.collectAsState(). */
public final class FlowStates {
    private FlowStates() {
    }

    public static ObservableState collect(StateFlow flow, Composer composer) {
        return new ObservableState(StateCollectors.collectAsState(flow, composer));
    }
}
