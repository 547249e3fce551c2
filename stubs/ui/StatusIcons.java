package ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name ui.StatusIcons: material-icons' Filled.Wifi. */
public final class StatusIcons {
    private StatusIcons() {
    }

    public static ImageVector statusIcon() {
        return androidx.compose.material.icons.filled.WifiKt.getWifi(Icons.Filled.INSTANCE);
    }
}
