package app.vector;

/** Stand-in for the readable name VectorDefaults: androidx.compose.ui.graphics.vector.VectorKt, under the member names the files use. */
public final class VectorDefaults {
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList emptyPath = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();

    private VectorDefaults() {
    }
}
