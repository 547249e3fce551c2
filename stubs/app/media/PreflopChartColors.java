package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the readable name app.media.PreflopChartColors, which the card picker's confirm button draws its icon from: Icons.Filled.ThumbUp. */
public final class PreflopChartColors {
    private PreflopChartColors() {
    }

    public static ImageVector a() {
        return androidx.compose.material.icons.filled.ThumbUpKt.getThumbUp(Icons.Filled.INSTANCE);
    }
}
