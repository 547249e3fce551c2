package app.media;

/** Stand-in for the readable name SpUnits in app.media: ui-unit's Int.sp, a TextUnit as its packed long. */
public final class SpUnits {
    private SpUnits() {
    }

    public static long fromInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
