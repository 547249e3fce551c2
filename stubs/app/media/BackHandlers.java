package app.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in for the readable name app.media.BackHandlers: activity-compose's BackHandler. */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        media.BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
