/*
 * Scales a packed color's alpha by a factor, and returns the color unchanged when the factor is
 * NaN or at least one.
 */
package app.media;

import app.graphics.ColorAlpha;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class AlphaUtils {
    public static ImageVector cachedVector;

    public static final long multiplyAlpha(float alpha, long color) {
        return (Float.isNaN(alpha) || alpha >= 1.0f) ? color : ColorAlpha.withAlpha(ColorAlpha.alpha(color) * alpha, color);
    }
}
