package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in for the readable name app.media.AppIcons: the material icons the toolbar files take from it
 * (the back arrow of the action button, the overflow "more" icon), as the app's Kotlin screens name them.
 */
public final class AppIcons {
    /** Icons.Default.MoreVert. */
    public static final ImageVector more = androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);

    private AppIcons() {
    }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static ImageVector actionIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
