package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name outlined.MapIconCache: the cached Outlined.Map icon (material-icons' lazily built backing field). */
public final class MapIconCache {
    private MapIconCache() {
    }

    public static ImageVector cached;
}
