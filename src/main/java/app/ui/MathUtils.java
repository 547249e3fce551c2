/*
 * Float math helpers: an approximate cube root and unclamped linear interpolation for floats and
 * ints.
 */
package app.ui;

public abstract class MathUtils {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final float cbrt(float f) {
        // A bit-level starting guess, sharpened by the two Newton steps below, each computing x -
        // (x - f/x²)/3.
        float estimate = Float.intBitsToFloat((int)((Float.floatToRawIntBits(f) & 0x1FFFFFFFFL) / 3L + 0x2A510554L));
        float refined = estimate - ((estimate - f / (estimate * estimate)) * 0.33333334f);
        return refined - (refined - f / (refined * refined)) * 0.33333334f;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped, so lerp(0, 10, 2) gives 2*10 + (-1)*0 = 20.
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The scaled difference is rounded, so lerpInt(0.5f, 0, 3) gives 0 + round(1.5) = 2.
        return start + (int) Math.round((double)(stop - start) * fraction);
    }
}
