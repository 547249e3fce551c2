package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.eg_2: a material icon getter (the venue). */
public final class eg_2 {
    private eg_2() {
    }

    public static ImageVector b() {
        return LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
    }
}
