package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.SerializerLookup as the settings list's Community guidelines row calls it: material-icons' Filled.Face. */
public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static ImageVector guidelinesIcon() {
        return androidx.compose.material.icons.filled.FaceKt.getFace(Icons.Filled.INSTANCE);
    }
}
