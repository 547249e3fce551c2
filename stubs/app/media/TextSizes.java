package app.media;

/** Stand-in for the readable name app.media.TextSizes: sp builders (androidx.compose.ui.unit.TextUnitKt); a TextUnit is its packed long. */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
