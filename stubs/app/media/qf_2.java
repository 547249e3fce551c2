package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.qf_2: the cache of an icon the caller builds once (the session tracker's info page, Filled.ImportExport). */
public final class qf_2 {
    public static ImageVector a;

    private qf_2() {
    }
}
