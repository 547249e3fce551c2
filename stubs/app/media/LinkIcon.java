package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.LinkIcon: the icon Filled.Link, as the first commit's LinkIcons builds it. */
public final class LinkIcon {
    private LinkIcon() {
    }

    public static ImageVector get() {
        return LinkIcons.getLink();
    }
}
