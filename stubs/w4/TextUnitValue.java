package w4;

import uistub.Units;

/** Stand-in for the readable name TextUnitValue as a holder: androidx.compose.ui.unit.TextUnit's equals and toString on packed longs. */
public final class TextUnitValue {
    /** TextUnit's unit types (Unspecified, Sp, Em), whose read the welvaro card settings' hashCode keeps. */
    public static final TextUnitType[] UNIT_TYPES = {new TextUnitType(0L), new TextUnitType(1L << 32), new TextUnitType(2L << 32)};

    private TextUnitValue() {
    }

    public static boolean textUnitEquals(long a, long b) {
        return a == b;
    }

    public static String textUnitToString(long textUnit) {
        return Units.textUnitToString(textUnit);
    }
}
