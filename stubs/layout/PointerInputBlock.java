package layout;

/** Stand-in for the readable name PointerInputBlock: androidx.compose.foundation.layout.BoxScopeInstance, under the member names the files use. */
public final class PointerInputBlock {
    /** BoxScopeInstance. */
    public static final androidx.compose.foundation.layout.BoxScope INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    private PointerInputBlock() {
    }
}
