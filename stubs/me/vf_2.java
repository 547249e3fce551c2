package me;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name me.vf_2: a material icon getter (share). */
public final class vf_2 {
    private vf_2() {
    }

    public static ImageVector a() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
