package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.z: a material icon getter (the error screen's warning). */
public final class z {
    private z() {
    }

    public static ImageVector b() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
