package me;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name me.xe_2: the side menu's help-center icon, a material icon (core's Info). */
public final class xe_2 {
    private xe_2() {
    }

    public static ImageVector a() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
