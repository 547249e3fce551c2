package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.dg_2: a material icon getter (a link attachment), Filled.Link as the first commit's LinkIcons builds it. */
public final class dg_2 {
    private dg_2() {
    }

    public static ImageVector a() {
        return LinkIcons.getLink();
    }
}
