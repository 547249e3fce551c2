package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.de_2: the cache of an icon the caller builds once, Filled.AttachMoney (the guarantee). */
public final class de_2 {
    public static ImageVector a;

    private de_2() {
    }
}
