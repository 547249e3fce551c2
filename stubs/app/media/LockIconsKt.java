package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.LockIconsKt as the settings list's Privacy settings row calls it: material-icons' Filled.Lock. */
public final class LockIconsKt {
    private LockIconsKt() {
    }

    public static ImageVector getLockIcon() {
        return androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
