package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.pe_2: the cache of an icon the caller builds once, Filled.Computer (the platform row). */
public final class pe_2 {
    public static ImageVector a;

    private pe_2() {
    }
}
