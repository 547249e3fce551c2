package app.sessiontracker2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Modes 0 to 2 scroll the pager in [receiver] by [offset] pages when the flag in [source] is set.
 * Any other mode scrolls the list state in [source] to item [offset], using the scroll scope in [receiver].
 */
class SessionRefreshAction(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val offset: Int,
    private val source: Any?,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0, 1, 2 -> {
                // The flag is read on every call, so when it is false nothing scrolls at all.
                if ((source as MutableState<Boolean>).value) {
                    val pagerState = receiver as PagerState
                    // The target page is the current page from the pager plus offset, so a
                    // negative offset scrolls backwards.
                    pagerState.animateScrollToPage(pagerState.currentPage + offset)
                }
            }
            else -> {
                val listState = source as androidx.compose.foundation.lazy.LazyListState
                // Scrolls to item offset with the list's own animated scroll (the scroll scope in
                // receiver is the one it opens itself).
                listState.animateScrollToItem(offset)
            }
        }
    }
}
