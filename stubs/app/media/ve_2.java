package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ve_2: material-icons' Filled.Edit (the pencil on the edit profile page's avatar). */
public final class ve_2 {
    private ve_2() {
    }

    public static ImageVector b() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
