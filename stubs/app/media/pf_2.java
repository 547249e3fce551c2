package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.pf_2: a material icon getter (an image or video attachment). */
public final class pf_2 {
    private pf_2() {
    }

    public static ImageVector a() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }
}
