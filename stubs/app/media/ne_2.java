package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ne_2: material-icons' AutoMirrored.Filled.KeyboardArrowRight. */
public final class ne_2 {
    private ne_2() {
    }

    public static ImageVector a() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
