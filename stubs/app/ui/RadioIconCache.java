package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lowered icon cache app.ui.RadioIconCache: the Filled.RadioButtonChecked vector its caller builds once. */
public final class RadioIconCache {
    public static ImageVector icon;

    private RadioIconCache() {
    }
}
