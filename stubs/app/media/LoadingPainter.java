package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.LoadingPainter as the settings rows use it: material-icons' AutoMirrored.Filled.KeyboardArrowRight. */
public final class LoadingPainter {
    private LoadingPainter() {
    }

    public static ImageVector getIcon() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The name the subscription page's rows call it by. */
    public static ImageVector icon() {
        return getIcon();
    }
}
