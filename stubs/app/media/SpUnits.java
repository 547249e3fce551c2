package app.media;

/** Stand-in for the readable name app.media.SpUnits: ui-unit's Int.sp and Double.sp, a TextUnit as its packed long. */
public final class SpUnits {
    private SpUnits() {
    }

    public static long fromInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long fromDouble(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
