package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.ui.StopIcons (the replay bar's icon): the material icon Filled.Stop. */
public final class StopIcons {
    private StopIcons() {
    }

    public static ImageVector end() {
        return androidx.compose.material.icons.filled.StopKt.getStop(Icons.Filled.INSTANCE);
    }
}
