package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.bc_2: material-icons' Filled.Share. */
public final class bc_2 {
    private bc_2() {
    }

    public static ImageVector b() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
