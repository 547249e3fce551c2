package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name app.media.mf_2: a material icon getter (the preflop chart info's call to action: Filled.School). */
public final class mf_2 {
    private mf_2() {
    }

    public static ImageVector c() {
        return androidx.compose.material.icons.filled.SchoolKt.getSchool(Icons.Filled.INSTANCE);
    }
}
