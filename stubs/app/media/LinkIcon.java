package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.LinkIcon: the material icon Filled.Link. */
public final class LinkIcon {
    private LinkIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.LinkKt.getLink(Icons.Filled.INSTANCE);
    }
}
