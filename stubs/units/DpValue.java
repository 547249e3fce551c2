package units;

import uistub.Units;

/** Stand-in for the readable name DpValue as a holder: androidx.compose.ui.unit.Dp's equals and toString on plain floats. */
public final class DpValue {
    private DpValue() {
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
