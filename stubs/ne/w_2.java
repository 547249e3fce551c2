package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.w_2: material's Settings icon. */
public final class w_2 {
    private w_2() {
    }

    public static ImageVector b() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
