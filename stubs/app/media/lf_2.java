package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.lf_2: a material icon getter (the preflop chart info's full lines: Filled.Timeline). */
public final class lf_2 {
    private lf_2() {
    }

    public static ImageVector b() {
        return androidx.compose.material.icons.filled.TimelineKt.getTimeline(Icons.Filled.INSTANCE);
    }
}
