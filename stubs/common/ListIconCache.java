package common;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name common.ListIconCache: the cached AutoMirrored.Outlined.List icon (material-icons' lazily built backing field). */
public final class ListIconCache {
    private ListIconCache() {
    }

    /**
     * Null until something assigns it.
     */
    public static ImageVector cached;
}
