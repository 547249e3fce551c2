package units;

import uistub.Units;

/** Stand-in for the readable name TextSize as a holder: androidx.compose.ui.unit.TextUnit's equals and toString on packed longs. */
public final class TextSize {
    /** TextUnit's unit types (Unspecified, Sp, Em), whose read the welvaro card settings' hashCode keeps. */
    public static final TextSizeType[] types = {new TextSizeType(0L), new TextSizeType(1L << 32), new TextSizeType(2L << 32)};

    private TextSize() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long textUnit) {
        return Units.textUnitToString(textUnit);
    }
}
