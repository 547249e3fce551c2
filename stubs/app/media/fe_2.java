package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.fe_2: the cache of an icon the caller builds once (the session tracker's info page, Filled.BarChart). */
public final class fe_2 {
    public static ImageVector a;

    private fe_2() {
    }
}
