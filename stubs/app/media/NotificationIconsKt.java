package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.NotificationIconsKt: material-icons' Filled.Notifications. */
public final class NotificationIconsKt {
    private NotificationIconsKt() {
    }

    public static ImageVector notificationIcon() {
        return androidx.compose.material.icons.filled.NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }
}
