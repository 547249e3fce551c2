/*
 * Coroutine body whose branch is fixed by index: case 0 records a bookmarks screen view and may
 * start a fresh load, while any other index calls loadUsers(false).
 */
package app.chat

import androidx.core.os.bundleOf
import app.media.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope

class BookmarksScreenCoroutine(
    val viewModel: UserListViewModel2,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        when (index) {
            0 -> {
                AnalyticsHolder.analytics.logEvent(
                    "screen_view",
                    bundleOf("screen_name" to "bookmarks", "screen_class" to "bookmarks")
                )
                // Setting hasMore before loadUsers(true) means a later case-0 run skips the reload
                // for as long as hasMore stays true.
                if (!viewModel.hasMore) {
                    viewModel.hasMore = true
                    viewModel.loadUsers(true)
                }
            }

            else -> {
                viewModel.loadUsers(false)
            }
        }
    }
}
