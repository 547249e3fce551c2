/*
 * Builds the bookmarks list's rows inside a LazyColumn scope. First comes a visibility note, then
 * an empty or error message when the list is empty and not loading, then one card per bookmarked
 * post. Taps hand the post or its author to the two callbacks. Reaching the last row while the
 * view model has more pages and no refresh is running starts the next-page load through
 * BookmarksScreenCoroutine kind 1. Every list and flag is read from its State object each time the
 * scope is built.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult

/**
 * The bookmarks screen's list (BookmarksScreenKt), in no file; written from its call in the plainest
 * form: who can see the list, each bookmarked post (its author opens the profile, the post its
 * details), the next page asked for at the last row, and the empty or failed state.
 */
class BookmarksListContent(
    private val bookmarksState: State<*>,
    private val refreshingState: State<*>,
    private val contentWidth: Float,
    private val userId: String,
    private val session: MainViewModel,
    private val onBookmarkClick: (Any?) -> Unit,
    private val onProfileClick: (Any?) -> Unit,
    private val viewModel: UserListViewModel2,
    private val errorState: State<*>,
    private val loadingState: State<*>,
) : (LazyListScope) -> Unit {
    /**
     * bookmarksState must hold a List of UserPostBookmarkResult. The generic cast is unchecked, so
     * a different element type would fail only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val bookmarks = bookmarksState.value as List<UserPostBookmarkResult>
        scope.item {
            Text(stringResource(R.string.MyBookmarks_DescriptionVisibility), Modifier.padding(15.dp), color = AppColors.textSecondary)
        }
        // The message row appears only for an empty list while loadingState is not true; a null
        // loading value counts as not loading. When errorState holds text, that text replaces the
        // no-bookmarks description.
        if (bookmarks.isEmpty() && loadingState.value != true) {
            scope.item {
                Text((errorState.value as String?) ?: stringResource(R.string.MyBookmarks_DescriptionNoBookmarks),
                    Modifier.padding(15.dp), color = AppColors.textSecondary)
            }
        }
        // Keys are the post ids, so Compose keeps each row's state when the list reloads.
        // LazyColumn requires keys to be unique, so two bookmarks of the same post would throw.
        scope.itemsIndexed(bookmarks, key = { _, bookmark -> bookmark.postResult.id }) { index, bookmark ->
            val post = bookmark.postResult
            // The whole card is clickable and opens the post. The author's name below has its own
            // clickable, which takes taps inside its bounds and opens the profile instead.
            Column(
                Modifier.padding(horizontal = 12.dp, vertical = 6.dp).width(contentWidth.dp).background(AppColors.cardBackground)
                    .clickable { onBookmarkClick(post) }.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(post.user.name, Modifier.clickable { onProfileClick(post.user) }, color = AppColors.primary, fontWeight = FontWeight.Bold)
                // A post with an empty title gets no title line, only the author and the content.
                if (post.title.isNotEmpty()) Text(post.title, color = AppColors.primary, fontWeight = FontWeight.Bold)
                Text(post.content, Modifier.fillMaxWidth(), color = AppColors.primary)
            }
            // Only the last row can trigger paging, and only while hasMore is set and
            // refreshingState is not true, so a refresh in flight holds off another page request.
            if (index == bookmarks.lastIndex && viewModel.hasMore && refreshingState.value != true) {
                // The effect is keyed on the list size, so it runs once for a given length. For
                // example, at 20 rows it starts once; a page that brings the count to 40 moves the
                // last index and starts a new effect, while recomposing at 20 does not relaunch
                // it.
                LaunchedEffect(bookmarks.size) { BookmarksScreenCoroutine(viewModel, 1).invoke(this) }
            }
        }
    }
}
