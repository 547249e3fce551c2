package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name i2.b4 (androidx.compose.material3.IconKt), the same class as app.poker.ui.b4. */
public final class b4 {
    private b4() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        app.poker.ui.IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
