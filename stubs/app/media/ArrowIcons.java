package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.ArrowIcons: the material arrow icons. */
public final class ArrowIcons {
    private ArrowIcons() {
    }

    /** Icons.Filled.ChevronRight. */
    public static ImageVector chevronRight() {
        return androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }
}
