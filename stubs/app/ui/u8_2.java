package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in for the shrunk name app.ui.u8_2: the back button (the app's BackButton). */
public final class u8_2 {
    private u8_2() {
    }

    public static void b(Function0 onClick, Composer composer, int changed) {
        app.ui.components.PostComponentsKt.BackButton(onClick, composer, 0);
    }
}
