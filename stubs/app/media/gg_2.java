package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.gg_2: the cache of an icon the caller builds once, Filled.Map (the hero's map button). */
public final class gg_2 {
    public static ImageVector a;

    private gg_2() {
    }
}
