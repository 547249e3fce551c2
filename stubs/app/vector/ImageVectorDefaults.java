/*
 * Ten names for Compose's EmptyPath, each read once when the class loads and cast to the standard
 * library's EmptyList.
 */
package app.vector;

/** Stand-in for the readable name ImageVectorDefaults: androidx.compose.ui.graphics.vector.VectorKt, under the member names the files use. */
public final class ImageVectorDefaults {
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList DEFAULT = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList DEFAULTS = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList DEFAULT_LIST = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList Default = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList DefaultPaths = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList EMPTY_PATH = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList EmptyPath = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList defaultPath = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList defaultPathData = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
    /** VectorKt.EmptyPath. */
    public static final kotlin.collections.EmptyList emptyPath = (kotlin.collections.EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();

    private ImageVectorDefaults() {
    }
}
