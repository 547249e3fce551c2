package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.ForwardIcons (the replay bar's icon): the material icon Filled.FastForward. */
public final class ForwardIcons {
    private ForwardIcons() {
    }

    public static ImageVector forward() {
        return androidx.compose.material.icons.filled.FastForwardKt.getFastForward(Icons.Filled.INSTANCE);
    }
}
