// Stand-in under the shrunk name k1.g_2 (androidx.compose.foundation.lazy.LazyListScope) for its
// static helper: item(key, content) with contentType left at its default.
package k1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object g_2 {
    /** LazyListScope.item(key, content); mask bit 1 leaves the key unset. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, content as @Composable LazyItemScope.() -> Unit)
    }
}
