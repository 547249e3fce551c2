package layout;

import androidx.compose.foundation.layout.BoxScope;

/** Stand-in for the shrunk name layout.BoxScopeInstance: foundation-layout's BoxScopeInstance, under the field name the stack sheet reads. */
public final class BoxScopeInstance {
    public static final BoxScope scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    private BoxScopeInstance() {
    }
}
