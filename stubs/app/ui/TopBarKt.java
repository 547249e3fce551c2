package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for the name app.ui.TopBarKt the privacy page gives the title bar (MessageRow.showMessageRow). */
public final class TopBarKt {
    private TopBarKt() {
    }

    public static void TopBar(String label, long backgroundColor, long textColor, Function2 leading, Function2 trailing,
            Function2 action, Composer composer, int changed, int changed1) {
        MessageRow.showMessageRow(label, backgroundColor, textColor, leading, trailing, action, composer, changed, changed1);
    }
}
