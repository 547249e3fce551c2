package media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle, under the name the odds screen calls it by:
 * it hands on to the first commit's lowered copy, app.media.LifecycleIconsKt.
 */
public final class LifecycleIconsKt {
    private LifecycleIconsKt() {
    }

    /**
     * flow.collectAsStateWithLifecycle(), the owner, minimum state and context left at their defaults; the state it
     * produces is a MutableState (produceState's), as the tournament list holds it.
     */
    public static MutableState collectFlowAsState(StateFlow flow, Composer composer) {
        return (MutableState) app.media.LifecycleIconsKt.collectFlowAsState(flow, composer);
    }
}
