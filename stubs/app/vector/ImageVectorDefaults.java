package app.vector;

/** Stand-in for the readable name ImageVectorDefaults: androidx.compose.ui.graphics.vector.VectorKt, under the member names the files use. */
public final class ImageVectorDefaults {
    /** VectorKt.EmptyPath. */
    public static final java.util.List DEFAULT = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List DEFAULTS = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List DEFAULT_LIST = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List Default = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List DefaultPaths = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List EMPTY_PATH = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List EmptyPath = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List defaultPath = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List defaultPathData = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final java.util.List emptyPath = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();

    private ImageVectorDefaults() {
    }
}
