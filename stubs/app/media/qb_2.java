package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.qb_2: the cache of the material icon AutoMirrored.Filled.FormatListBulleted, which its caller builds from its path on first use. */
public final class qb_2 {
    private qb_2() {
    }

    public static ImageVector a;
}
