package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ac_2: a material icon getter (an attachment row's chevron). */
public final class ac_2 {
    private ac_2() {
    }

    public static ImageVector d() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
    }
}
