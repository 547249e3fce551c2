package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for the readable name app.media.FlowStates: Compose's StateFlow.collectAsState(). */
public final class FlowStates {
    private FlowStates() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return FlowUtil.collectFlowAsState(flow, composer);
    }
}
