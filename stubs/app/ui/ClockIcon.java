package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.ClockIcon: the material icon Filled.AccessTime. */
public final class ClockIcon {
    private ClockIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.AccessTimeKt.getAccessTime(Icons.Filled.INSTANCE);
    }
}
