// Stand-in under the shrunk name n3.f0_2 (androidx.compose.ui.graphics.vector.VectorKt): EmptyPath.
package n3

import androidx.compose.ui.graphics.vector.EmptyPath

object f0_2 {
    @JvmField val a: List<Any?> = EmptyPath
}
