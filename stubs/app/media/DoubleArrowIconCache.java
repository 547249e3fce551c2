package app.media;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lowered icon cache app.media.DoubleArrowIconCache: the Filled.KeyboardDoubleArrowRight vector its caller builds once. */
public final class DoubleArrowIconCache {
    public static ImageVector icon;

    private DoubleArrowIconCache() {
    }
}
