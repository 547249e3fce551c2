package i2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in under the shrunk name i2.q6_2, the same class as app.poker.ui.q6_2. */
public final class q6_2 {
    private q6_2() {
    }

    /** HorizontalDivider. */
    public static void c(float thickness, int changed, int defaults, long color, Modifier modifier, Composer composer) {
        app.poker.ui.q6_2.c(thickness, changed, defaults, color, modifier, composer);
    }

    /** TextButton. */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        app.poker.ui.q6_2.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
