package app.media;

/** Stand-in under the shrunk name app.media.lg_2 (androidx.compose.ui.unit.TextUnitKt): sp and TextUnit(..). */
public final class lg_2 {
    private lg_2() {
    }

    /** Int.sp. */
    public static long e(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Double.sp. */
    public static long c(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** TextUnit(value, type). */
    public static long f(float value, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }
}
