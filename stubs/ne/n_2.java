package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.n_2: a material icon getter (an online tournament). */
public final class n_2 {
    private n_2() {
    }

    public static ImageVector a() {
        return LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    }
}
