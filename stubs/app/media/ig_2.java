package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ig_2: material-icons' Filled.ArrowBack (the back arrow). */
public final class ig_2 {
    private ig_2() {
    }

    public static ImageVector a() {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    }
}
