package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Stand-in under the shrunk name app.ui.h6_2: ui's painterResource. */
public final class h6_2 {
    private h6_2() {
    }

    public static Painter a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
