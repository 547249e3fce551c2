package app.unit;

import uistub.Units;

/**
 * Stand-in for the readable name app.unit.DensityExtKt as a holder: androidx.compose.ui.unit.TextUnit's unit
 * types, equals and toString on packed longs (the welvaro card settings' data-class members).
 */
public final class DensityExtKt {
    /** TextUnit's unit types (Unspecified, Sp, Em). */
    public static final SizeUnit[] sizeUnits = {new SizeUnit(0L), new SizeUnit(1L << 32), new SizeUnit(2L << 32)};

    private DensityExtKt() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long textUnit) {
        return Units.textUnitToString(textUnit);
    }
}
