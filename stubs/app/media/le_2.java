package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.le_2: a material icon getter (the check mark of a picked row). */
public final class le_2 {
    private le_2() {
    }

    public static ImageVector a() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
