package i1;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stand-in under the shrunk name i1.h2_2 (androidx.compose.foundation.layout.RowScope): weight. */
public final class h2_2 {
    private h2_2() {
    }

    /** RowScope.weight(modifier, weight), filling. */
    public static Modifier a(Modifier modifier, float weight) {
        // Fill is always true here; the library's weight also lets callers pass false.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
