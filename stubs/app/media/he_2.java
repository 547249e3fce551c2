package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.he_2: a material icon getter (the calendar). */
public final class he_2 {
    private he_2() {
    }

    public static ImageVector a() {
        return DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
    }
}
