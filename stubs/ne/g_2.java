package ne;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.g_2: the cache of an icon the caller builds once, Filled.PictureAsPdf. */
public final class g_2 {
    public static ImageVector a;

    private g_2() {
    }
}
