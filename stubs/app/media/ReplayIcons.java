package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.ReplayIcons (the replay bar's icon): the material icon Filled.Replay. */
public final class ReplayIcons {
    private ReplayIcons() {
    }

    public static ImageVector replay() {
        return androidx.compose.material.icons.filled.ReplayKt.getReplay(Icons.Filled.INSTANCE);
    }
}
