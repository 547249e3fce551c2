package app.vector;

/** Stand-in for the readable name VectorPaths: androidx.compose.ui.graphics.vector.VectorKt, under the member names the files use. */
public final class VectorPaths {
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList EMPTY = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();

    private VectorPaths() {
    }
}
