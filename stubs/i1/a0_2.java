package i1;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

/** Stand-in under the shrunk name i1.a0_2 (androidx.compose.foundation.layout.ColumnScope): weight. */
public final class a0_2 {
    private a0_2() {
    }

    /** ColumnScope.weight(modifier, weight), filling. */
    public static Modifier c(ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
