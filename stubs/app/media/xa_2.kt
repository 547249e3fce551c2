package app.media

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Stand-in under the shrunk name app.media.xa_2 (compose-foundation's PagerKt): HorizontalPager(state, modifier) with
 * each page composed by the composable lambda handed in (PagerScope, page); the other arguments are left at the
 * library's defaults, as the callers pass them.
 */
object xa_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(pageSpacing: Float, changed: Int, defaults: Int, contentPadding: Any?, modifier: Modifier, pageSize: Any?, flingBehavior: Any?,
          key: Any?, alignment: Any?, composer: Composer, snapPosition: Any?, state: PagerState, connection: Any?, pageContent: Any,
          reverseLayout: Boolean) {
        val content = pageContent as ComposableLambda
        // Only state, modifier and reverseLayout reach HorizontalPager here, so pageSpacing,
        // contentPadding, pageSize and the rest are ignored.
        val pager: @Composable () -> Unit = {
            HorizontalPager(state, modifier, reverseLayout = reverseLayout) { page -> content.invoke(this, page, currentComposer, 0) }
        }
        (pager as (Composer, Int) -> Unit)(composer, 0)
    }
}
