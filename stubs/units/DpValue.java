package units;

import uistub.Units;

/**
 * Stand-in for the readable name DpValue: a boxed dp the files keep in their own state (value), and
 * androidx.compose.ui.unit.Dp's equals and toString on plain floats.
 */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean dpEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Units.dpToString(dp);
    }

    public static String dpToString(float dp) {
        return Units.dpToString(dp);
    }

    public static String describe(float dp) {
        return Units.dpToString(dp);
    }
}
