package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlow;
import state.StateCollectors;

/** Stand-in for the readable name app.media.FlowUtil: Compose's collectAsState (its state is a mutable snapshot state). */
public final class FlowUtil {
    private FlowUtil() {
    }

    public static MutableState collectFlowAsState(StateFlow flow, Composer composer) {
        return (MutableState) StateCollectors.collectAsState(flow, composer);
    }
}
