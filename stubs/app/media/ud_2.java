package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ud_2: the cache of the material icon Filled.AccountTree, which its caller builds from its path on first use. */
public final class ud_2 {
    private ud_2() {
    }

    public static ImageVector a;
}
