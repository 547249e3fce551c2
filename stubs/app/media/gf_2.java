package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.gf_2: the cache of an icon the caller builds once (the session tracker's info page, Filled.FilterAlt). */
public final class gf_2 {
    public static ImageVector a;

    private gf_2() {
    }
}
