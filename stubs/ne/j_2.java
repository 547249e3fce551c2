package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in under the shrunk name ne.j_2: a material icon getter (the session tracker's start-live-session button and its info
 * page's "log sessions" item); which icon the shrunk name stood for is not known, so the play arrow.
 */
public final class j_2 {
    private j_2() {
    }

    public static ImageVector a() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
