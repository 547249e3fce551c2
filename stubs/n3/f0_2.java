package n3;

import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.collections.EmptyList;

/** Stand-in under the shrunk name n3.f0_2 (androidx.compose.ui.graphics.vector.VectorKt): EmptyPath. */
public final class f0_2 {
    public static final EmptyList a = (EmptyList) VectorKt.getEmptyPath();

    private f0_2() {
    }
}
