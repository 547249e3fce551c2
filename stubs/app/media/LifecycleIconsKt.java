package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;

/** Stand-in for the readable name app.media.LifecycleIconsKt: collectAsState(flow), as ff_2.a hands it on. */
public final class LifecycleIconsKt {
    private LifecycleIconsKt() {
    }

    public static MutableState collectAsState(Flow flow, Composer composer) {
        return ff_2.a(flow, composer);
    }
}
