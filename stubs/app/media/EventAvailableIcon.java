package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.EventAvailableIcon: the cache of an icon its callers build from its path on first use. */
public final class EventAvailableIcon {
    private EventAvailableIcon() {
    }

    public static ImageVector cached;
}
