package platform;

import android.content.res.Configuration;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * Stand-in for the readable name platform.LayoutLocals: compose-ui's LocalDensity, and the window's size, which the screens
 * read as LocalWindowInfo.containerSize; that needs androidx.window, which the build does not have, so the size comes from
 * LocalConfiguration (the screen's width and height).
 */
public final class LayoutLocals {
    public static final CompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal constraints = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private LayoutLocals() {
    }

    /** Density's Int.toDp(): pixels over the density, in dp. */
    public static float toDp(Object density, int px) {
        return px / ((Density) density).getDensity();
    }

    /** The window's size in pixels, packed as an IntSize (width << 32 | height). */
    public static long packed(Object configuration) {
        Configuration config = (Configuration) configuration;
        // Dp times dpi over 160, rounded: 411 dp at 420 dpi gives 1078.875, so 1079 pixels.
        long width = Math.round(config.screenWidthDp * config.densityDpi / 160f);
        long height = Math.round(config.screenHeightDp * config.densityDpi / 160f);
        return width << 32 | height;
    }
}
