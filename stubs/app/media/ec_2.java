package app.media;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in under the shrunk name app.media.ec_2: a material icon getter (the session tracker's info page: its call to action
 * and the staking feature); which icon the shrunk name stood for is not known, so the star.
 */
public final class ec_2 {
    private ec_2() {
    }

    public static ImageVector a() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
