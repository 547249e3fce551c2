package app.vector;

/** Stand-in for the readable name VectorPaths: androidx.compose.ui.graphics.vector.VectorKt, under the member names the files use. */
public final class VectorPaths {
    /** VectorKt.EmptyPath. */
    public static final java.util.List EMPTY = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();

    private VectorPaths() {
    }
}
