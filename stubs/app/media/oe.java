package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.oe: a material icon getter (the close / remove cross). */
public final class oe {
    private oe() {
    }

    public static ImageVector a() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
