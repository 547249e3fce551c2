package app.poker.ui;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the readable name app.poker.ui.ButtonComposable, another name of {@link q6_2}: its divider
 * and text-button members under the names the files use.
 */
public final class ButtonComposable extends q6_2 {
    private ButtonComposable() {
    }

    /** HorizontalDivider. */
    public static void render(float thickness, int changed, int defaults, long color, Modifier modifier, Composer composer) {
        c(thickness, changed, defaults, color, modifier, composer);
    }

    /** HorizontalDivider. */
    public static void divider(float thickness, int changed, int defaults, long color, Modifier modifier, Composer composer) {
        c(thickness, changed, defaults, color, modifier, composer);
    }

    /** HorizontalDivider. */
    public static void Divider(float thickness, int changed, int defaults, long color, Modifier modifier, Composer composer) {
        c(thickness, changed, defaults, color, modifier, composer);
    }

    /** TextButton. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** TextButton. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
