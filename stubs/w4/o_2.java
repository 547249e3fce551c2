package w4;

/** Stand-in under the shrunk name w4.o_2 (androidx.compose.ui.unit.TextUnit) for its members on the packed long. */
public final class o_2 {
    /** TextUnit.Unspecified. */
    public static final long c = androidx.compose.ui.unit.TextUnitKt.pack(0L, Float.NaN);

    private o_2() {
    }

    /** The unit type bits (TextUnit.type). */
    public static long b(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    /** The value (TextUnit.value). */
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
