package w4;

import uistub.Units;

/** Stand-in for the readable name TextUnitValue as a holder: androidx.compose.ui.unit.TextUnit's equals and toString on packed longs. */
public final class TextUnitValue {
    private TextUnitValue() {
    }

    public static boolean textUnitEquals(long a, long b) {
        return a == b;
    }

    public static String textUnitToString(long textUnit) {
        return Units.textUnitToString(textUnit);
    }
}
