/*
 * Calls SearchScreensKt.SearchBar again with the query, callbacks and focus requester captured
 * when this object was created. Recomposition therefore redraws the bar with those same arguments.
 */
package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.chat.SearchScreensKt
import m2.k_2

/** The restart block of SearchScreensKt.SearchBar (kind 4; no file holds it, written from its call). */
class SearchBarRestartLambda(
    private val query: String, private val onQueryChange: Function1<*, *>, private val focusRequester: FocusRequester,
    private val onBack: Function0<*>, private val onSearch: Function0<*>, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The int passed in is ignored. The flags passed on are k_2.G applied to the captured flags
     * with bit 1 set.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        SearchScreensKt.SearchBar(query, onQueryChange, focusRequester, onBack, onSearch, composer, k_2.G(changed or 1))
}
