/*
 * Reads a long holding two float bit patterns, high 32 bits first and low 32 bits second, and
 * prints "circular" with one value when they compare equal, otherwise "elliptical" with both.
 */
package app.ui;

public abstract class CornerRadiusUtils {
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final String toString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        // NaN never compares equal to itself, so a NaN pair always prints as elliptical.
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormatter.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormatter.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", " + FloatFormatter.formatFloat(y) + ")";
    }
}
