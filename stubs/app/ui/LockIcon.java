package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the lowered icon holder app.ui.LockIcon: material-icons' Filled.Lock. */
public final class LockIcon {
    private LockIcon() {
    }

    public static ImageVector get() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
