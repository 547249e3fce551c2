package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.yd_2: the cache of material-icons' Filled.ArrowDropDown, built on first use by its caller. */
public final class yd_2 {
    private yd_2() {
    }

    public static ImageVector a;
}
