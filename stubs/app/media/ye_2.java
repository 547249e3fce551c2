package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.ye_2: a material icon getter (the preflop chart info's mixed frequencies: Filled.BarChart). */
public final class ye_2 {
    private ye_2() {
    }

    public static ImageVector b() {
        return androidx.compose.material.icons.filled.BarChartKt.getBarChart(Icons.Filled.INSTANCE);
    }
}
