package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.v_2: a material icon getter (the search field's magnifier). */
public final class v_2 {
    private v_2() {
    }

    public static ImageVector c() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
