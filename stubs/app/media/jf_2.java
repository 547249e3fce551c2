package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.jf_2: the cache of an icon the caller builds once, Filled.Flag (the tour). */
public final class jf_2 {
    public static ImageVector a;

    private jf_2() {
    }
}
