package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.DocumentIcons as the settings list's Terms of use row calls it: material-icons' Filled.List. */
public final class DocumentIcons {
    private DocumentIcons() {
    }

    public static ImageVector termsIcon() {
        return androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE);
    }
}
