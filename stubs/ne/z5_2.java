package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in under the shrunk name ne.z5_2 (an R8 merge of several library facades): b() is a material icon getter (the session
 * tracker's info page, its introduction's highlights); which icon it stood for is not known, so the check circle.
 */
public final class z5_2 {
    private z5_2() {
    }

    public static ImageVector b() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
