// Holder under the renamed name app.pager.PagerController, whose scrolled state is compose's LazyListState: the static
// scroll call the lowered Java code makes (app.posts.LoadPageSuspendAction: a list scrolled back to its first item)
// handed on to the real member.
package app.pager

import androidx.compose.foundation.lazy.LazyListState

object PagerController {
    @JvmStatic
    suspend fun scrollToItem(state: LazyListState, index: Int) = state.scrollToItem(index)
}
