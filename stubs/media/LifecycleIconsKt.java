package media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle, under the name the odds screen calls it by (the
 * first commit's lowered copy, app.media.LifecycleIconsKt, builds beside it; the screens keep the real library).
 */
public final class LifecycleIconsKt {
    private LifecycleIconsKt() {
    }

    /**
     * flow.collectAsStateWithLifecycle(), the owner, minimum state and context left at their defaults; the state it
     * produces is a MutableState (produceState's), as the tournament list holds it.
     */
    public static MutableState collectFlowAsState(StateFlow flow, Composer composer) {
        return (MutableState) FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
