package app.poker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for the lowered name app.poker.ui.Checkbox.render: material3's DropdownMenu(expanded, onDismissRequest, modifier, content). */
public final class Checkbox {
    private Checkbox() {
    }

    public static void render(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content, Composer composer, int changed,
            int defaults) {
        // Offset, shape, colors, elevations and properties are ignored, unlike material3's
        // DropdownMenu, which applies them.
        PreflopUiBridge.dropdown(expanded, onDismiss, modifier, (androidx.compose.runtime.internal.ComposableLambda) content, composer, 0);
    }
}
