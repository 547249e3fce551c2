package app.sessiontracker2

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
                    val pagerState = receiver as c1.h2_2
                    // The target page is the current page from the pager plus offset, so a
                    // negative offset scrolls backwards.
                    c1.h2_2.f(pagerState, pagerState.a.j() + offset)
                }
            }
            else -> {
                val listState = source as androidx.compose.foundation.lazy.LazyListState
                val scrollScope = k1.q_2(receiver as e1.s2_2, listState, 0)
                val density = (listState.f.value as k1.m_2).i
                // Scrolls to item offset with 100 passed as the third argument, using the density
                // taken from the list layout state.
                m1.s0_2.a(scrollScope, offset, 100, density)
            }
        }
    }
}
