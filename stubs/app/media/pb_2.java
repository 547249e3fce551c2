package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.pb_2: material-icons' Filled.Email (the messages' envelope). */
public final class pb_2 {
    private pb_2() {
    }

    public static ImageVector a() {
        return androidx.compose.material.icons.filled.EmailKt.getEmail(Icons.Filled.INSTANCE);
    }
}
