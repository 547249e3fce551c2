package i1;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in under the shrunk name i1.v_2 (androidx.compose.foundation.layout.BoxScopeInstance). */
public final class v_2 {
    /** INSTANCE. */
    public static final v_2 a = new v_2();

    private v_2() {
    }

    /** BoxScope.align(modifier, alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
