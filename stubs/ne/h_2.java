package ne;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.h_2: the cache of the material icon Filled.PieChart, which its caller builds from its path on first use. */
public final class h_2 {
    private h_2() {
    }

    public static ImageVector a;
}
