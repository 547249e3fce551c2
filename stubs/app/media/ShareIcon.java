package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.ShareIcon: the material icon Filled.Share. */
public final class ShareIcon {
    private ShareIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
