/*
 * Rebuilds a call to SearchScreensKt.SearchHistoryContent from the arguments it stores, so it can
 * be run again later as a (Composer, Int) function with whatever composer it is handed.
 */
package app.poker.ui

import androidx.compose.runtime.Composer
import app.chat.SearchScreensKt
import app.main.MainViewModel
import m2.k_2

/** The restart block of SearchScreensKt.SearchHistoryContent (no file holds it; written from its call). */
class t6_2(
    private val history: List<*>, private val recommendedUsers: List<*>, private val mainViewModel: MainViewModel,
    private val onHistoryClick: Function1<*, *>, private val onHistoryRemove: Function1<*, *>, private val onClearAll: Function0<*>,
    private val onFollowChange: Function2<*, *, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int passed to invoke is ignored; the stored changed value, with its lowest bit set by or
     * 1, goes to k_2.G, and that result is the last argument.
     */
    override fun invoke(composer: Composer, ignored: Int) = SearchScreensKt.SearchHistoryContent(
        history, recommendedUsers, mainViewModel, onHistoryClick, onHistoryRemove, onClearAll, onFollowChange, composer,
        k_2.G(changed or 1),
    )
}
