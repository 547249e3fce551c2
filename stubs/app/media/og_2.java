package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.og_2: material-icons' Filled.Notifications. */
public final class og_2 {
    private og_2() {
    }

    public static ImageVector b() {
        return androidx.compose.material.icons.filled.NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }
}
