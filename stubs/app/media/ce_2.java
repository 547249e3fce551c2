package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AttachFileKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ce_2: a material icon getter (an attachment). */
public final class ce_2 {
    private ce_2() {
    }

    public static ImageVector j() {
        return AttachFileKt.getAttachFile(Icons.Filled.INSTANCE);
    }
}
