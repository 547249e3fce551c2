package ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name ui.OnlineIcons: material-icons' Filled.Public. */
public final class OnlineIcons {
    private OnlineIcons() {
    }

    public static ImageVector onlineIcon() {
        return androidx.compose.material.icons.filled.PublicKt.getPublic(Icons.Filled.INSTANCE);
    }
}
