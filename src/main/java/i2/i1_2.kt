/*
 * Fills a lazy list with the search screen's history and trending users by forwarding every
 * captured value to searchHistoryItems. The when has only an else branch, so every kind takes this
 * path, not just 2.
 */
package i2

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.searchHistoryItems
import app.main.MainViewModel

/** An R8 group of lazy-list contents (no file holds it; written from its call): 2 the search screen's history and trending users. */
@Suppress("UNCHECKED_CAST")
class i1_2(
    private val history: List<*>, private val recommendedUsers: List<*>, private val onClearAll: Function0<*>,
    private val onHistoryClick: Function1<*, *>, private val onHistoryRemove: Function1<*, *>,
    private val onFollowChange: Function2<*, *, *>, private val mainViewModel: MainViewModel, private val kind: Int,
) : (LazyListScope) -> Unit {
    /**
     * The unchecked casts only widen the declared parameter types and nothing is checked here. The
     * callbacks must accept whatever searchHistoryItems hands them.
     */
    override fun invoke(scope: LazyListScope) = when (kind) {
        else -> scope.searchHistoryItems(
            history, recommendedUsers, onClearAll, onHistoryClick as Function1<Any?, *>, onHistoryRemove as Function1<Any?, *>,
            onFollowChange as Function2<Any?, Any?, *>, mainViewModel,
        )
    }
}
