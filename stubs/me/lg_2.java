package me;

/** Stand-in under the shrunk name me.lg_2, the twin of app.media.lg_2 (androidx.compose.ui.unit.TextUnitKt). */
public final class lg_2 {
    private lg_2() {
    }

    /** Int.sp. */
    public static long e(int value) {
        return app.media.lg_2.e(value);
    }
}
