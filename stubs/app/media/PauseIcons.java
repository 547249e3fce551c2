package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.PauseIcons (the replay bar's icon): the material icon Filled.Pause. */
public final class PauseIcons {
    private PauseIcons() {
    }

    public static ImageVector pause() {
        return androidx.compose.material.icons.filled.PauseKt.getPause(Icons.Filled.INSTANCE);
    }
}
