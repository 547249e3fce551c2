package app.units;

import uistub.Units;

/**
 * Stand-in for the readable name app.units.DensityExtKt as a holder: androidx.compose.ui.unit.TextUnit's unit
 * types, equals and toString on packed longs (the welvaro card settings' data-class members).
 */
public final class DensityExtKt {
    /** TextUnit's unit types (Unspecified, Sp, Em). */
    public static final DensityCacheEntry[] cache = {new DensityCacheEntry(0L), new DensityCacheEntry(1L << 32), new DensityCacheEntry(2L << 32)};

    private DensityExtKt() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String format(long textUnit) {
        return Units.textUnitToString(textUnit);
    }
}
