package i1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under the shrunk name i1.c_2 (foundation-layout's WindowInsetsHolder): e(composer) is the
 * current holder, whose field e is the navigation bars' insets.
 */
public final class c_2 {
    public final WindowInsets e;

    private c_2(WindowInsets navigationBars) {
        this.e = navigationBars;
    }

    /**
     * Builds a new holder on every call, where the library's holder is kept and reused for each
     * view.
     */
    public static c_2 e(Composer composer) {
        return new c_2(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
    }
}
