package app.icons;

/** Stand-in for the readable name SpUnits: ui-unit's Int.sp, a TextUnit as its packed long. */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
