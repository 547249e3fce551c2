package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.ui.x5_2: the cache of material-icons' Filled.Translate, built on first use by its caller. */
public final class x5_2 {
    private x5_2() {
    }

    public static ImageVector a;
}
