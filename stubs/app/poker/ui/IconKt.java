package app.poker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;

import uistub.Mangled;

/**
 * Stand-in for the readable name app.poker.ui.IconKt (androidx.compose.material3.IconKt): Icon(imageVector or
 * painter, contentDescription, modifier, tint), handed on to the real Icon.
 */
public class IconKt {
    static final MethodHandle ICON_VECTOR = Mangled.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
            void.class, ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    static final MethodHandle ICON_PAINTER = Mangled.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
            void.class, Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    IconKt() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON_VECTOR.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    public static void Icon(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON_PAINTER.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    public static void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
