package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in for the shrunk name app.ui.u8_2: the back button (the app's BackButton) and the title bar (MessageRow.showMessageRow). */
public final class u8_2 {
    private u8_2() {
    }

    public static void b(Function0 onClick, Composer composer, int changed) {
        app.ui.components.PostComponentsKt.BackButton(onClick, composer, 0);
    }

    public static void a(String label, long backgroundColor, long textColor, kotlin.jvm.functions.Function2 leading,
            kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 action, Composer composer, int changed, int changed1) {
        MessageRow.showMessageRow(label, backgroundColor, textColor, leading, trailing, action, composer, changed, changed1);
    }
}
