package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name StarIcon the tournament event details call: the material icon Filled.Star. */
public final class StarIcon {
    private StarIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
