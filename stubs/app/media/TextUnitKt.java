package app.media;

/**
 * Stand-in for the readable name app.media.TextUnitKt: androidx.compose.ui.unit.TextUnitKt's sp
 * builders under the names the files use; a TextUnit is its packed long.
 */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** The cached Filled.MyLocation icon the tournament map builds once. */
    public static androidx.compose.ui.graphics.vector.ImageVector myLocationIcon;

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long intSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long getSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long ofInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long e(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long doubleSp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long ofDouble(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** TextUnit(value, type); the type is the packed unit bits (0x1_0000_0000 = Sp). */
    public static long create(float value, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }

    /** TextUnit(value, type), the value first. */
    public static long pack(float value, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }

    /** checkArithmetic: arithmetic needs a specified TextUnit. */
    public static void checkArithmetic(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
