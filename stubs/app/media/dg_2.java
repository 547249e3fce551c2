package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.dg_2: a material icon getter (a link attachment). */
public final class dg_2 {
    private dg_2() {
    }

    public static ImageVector a() {
        return LinkKt.getLink(Icons.Filled.INSTANCE);
    }
}
