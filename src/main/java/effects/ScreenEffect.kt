/*
 * Forwards a screen view model's events to the main view model's error display for as long as the
 * effect runs.
 */
package effects

import app.chat.UserListViewModel2
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A screen's effect keyed on its view model and the main view model (BookmarksScreenKt kind 22), in no
 * file; written from its call: the bookmarks list's one-shot messages (a failed load) shown through
 * the main screen's toast.
 */
class ScreenEffect(
    private val viewModel: Any?,
    private val session: MainViewModel,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 22 acts, and for it viewModel must be a UserListViewModel2. Each event goes to
        // showError in arrival order until the effect is cancelled.
        if (kind == 22) (viewModel as UserListViewModel2).events.collect { session.showError(it) }
    }
}
