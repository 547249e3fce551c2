package units;

import uistub.Units;

/** Stand-in for the readable name TextSize as a holder: androidx.compose.ui.unit.TextUnit's equals and toString on packed longs. */
public final class TextSize {
    private TextSize() {
    }

    /** A static read R8 left in place; the value is not used. */
    public static final TextSizeType[] types = new TextSizeType[0];

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long textUnit) {
        return Units.textUnitToString(textUnit);
    }
}
