package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.TimerIcon: the material icon Filled.Timer. */
public final class TimerIcon {
    private TimerIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.TimerKt.getTimer(Icons.Filled.INSTANCE);
    }
}
