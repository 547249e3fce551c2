package media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle, under the name the odds screen calls it by (the
 * first commit's copy, app.media.LifecycleIconsKt, waits with the merged lambdas it needs).
 */
public final class LifecycleIconsKt {
    private LifecycleIconsKt() {
    }

    /** flow.collectAsStateWithLifecycle(), the owner, minimum state and context left at their defaults. */
    public static State collectFlowAsState(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
