package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bookmarks screen's start effect (BookmarksScreenKt, kind 0), the lowered name of
 * [BookmarksScreenCoroutine]: the same body under the index it is created with.
 */
class BookmarksEffect(
    private val viewModel: UserListViewModel2,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BookmarksScreenCoroutine(viewModel, kind).invoke(scope)
}
