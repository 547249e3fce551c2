package ne;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in under the shrunk name ne.v_2: material-icons' Filled.Search (the search glass). */
public final class v_2 {
    private v_2() {
    }

    public static ImageVector c() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
