package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.ForwardIcons (the replay bar's icon): the icon Filled.FastForward, as the first commit's CameraIcons builds it. */
public final class ForwardIcons {
    private ForwardIcons() {
    }

    public static ImageVector forward() {
        return CameraIcons.getFastForward();
    }
}
