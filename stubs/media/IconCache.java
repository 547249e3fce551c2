package media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name media.IconCache: the lazily built Filled.DeleteOutline icon (material-icons-extended). */
public final class IconCache {
    public static ImageVector deleteOutline;

    private IconCache() {
    }
}
