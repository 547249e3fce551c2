package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the lowered icon holder app.media.ChevronIcon: material-icons' Filled.KeyboardArrowDown. */
public final class ChevronIcon {
    private ChevronIcon() {
    }

    public static ImageVector get() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }
}
