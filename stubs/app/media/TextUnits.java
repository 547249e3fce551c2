package app.media;

/** Stand-in for the readable name app.media.TextUnits: sp builders (androidx.compose.ui.unit.TextUnitKt); a TextUnit is its packed long. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }


    public static long sp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long size(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
