/*
 * Building blocks for the search screen. Small function objects are passed by SearchScreensKt as
 * click handlers, effects and restart callbacks, and two LazyList builders fill the results and
 * the history with trending users. SearchViewModel state flows into SearchResultsContent or
 * searchHistoryItems, and taps flow back through callbacks such as ViewModelActionLambda and
 * TabClickLambda. One-off error texts come through the view model's event channel into
 * SearchEffectLambda. Restart lambdas keep every argument so the same composable can run again,
 * and paging starts inside the list when its last row is composed.
 */
package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.FollowButton
import app.main.MainViewModel
import app.posts.PostCardStyle
import app.posts.navigateToUserProfileByUserItem
import app.provider.compose
import app.theme.AppColors
import app.welvaro.PostCardSetting
import app.welvaro.PostSessionBlockSetting
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult
import components.PostCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import m2.k_2

// The helpers SearchScreensKt creates (lowered lambdas, restart blocks, the results list), in no
// file; written from their calls there, each with the cases the search screen uses.

/** The screen's width in dp, and the window's size packed as the library packs an IntSize. */
object SearchScreenParts {
    /**
     * Converts pixels to dp with the given density and returns the bare float. For example, 1080
     * px at density 3 gives 360.
     */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /**
     * Puts the width in the upper 32 bits and the height in the lower 32. For example, a 1080 by
     * 2400 window becomes (1080 shl 32) or 2400.
     */
    @JvmStatic fun containerSize(windowInfo: WindowInfo): Long =
        (windowInfo.containerSize.width.toLong() shl 32) or windowInfo.containerSize.height.toLong()
}

/** Restart of the no-argument pieces: 12 LoadingIndicator, 13 NoResultsFound. */
class ChangedRestartLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Kind 12 restarts LoadingIndicator, and any other kind restarts NoResultsFound. In both cases
     * the low bit of the saved flags is set.
     */
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        12 -> SearchScreensKt.LoadingIndicator(k_2.G(changed or 1), composer)
        else -> SearchScreensKt.NoResultsFound(k_2.G(changed or 1), composer)
    }
}

/** A remembered click handler that runs its callback (0 remove, 1 search label, 2 tab, 4 chip). */
class InvokeCallbackLambda(private val kind: Int, private val callback: Function0<*>) : () -> Unit {
    /**
     * Calls the stored callback once per click and discards its result.
     */
    override fun invoke() {
        callback()
    }
}

/**
 * Restart for one history entry. It calls SearchHistoryItem again with the same text, click and
 * remove callbacks, and the saved flags with their low bit set.
 */
class HistoryItemRestartLambda(
    private val text: String, private val onClick: Function0<*>, private val onRemove: Function0<*>,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SearchScreensKt.SearchHistoryItem(text, onClick, onRemove, composer, k_2.G(changed or 1))
}

/** A row of a list picks its option (the lowered Java's kotlin.text.h_2): 11 a report reason, 12 a search tab. */
class TabClickLambda(private val kind: Int, private val onTabSelected: Function1<Any?, *>, private val tab: Any?) : () -> Unit {
    /**
     * Passes the captured option to the selection callback, so each row's lambda stays bound to
     * its own tab or reason.
     */
    override fun invoke() {
        onTabSelected(tab)
    }
}

/** The search view model's actions the screen hands on: 0 / 1 next page of posts / users, 2 ask to clear history, 3 dismiss. */
class ViewModelActionLambda(private val viewModel: SearchViewModel, private val kind: Int) : () -> Unit {
    /**
     * Any kind other than 0, 1 or 2 falls through to dismissDialog, so only those three load a
     * page or open the clear-history prompt.
     */
    override fun invoke() = when (kind) {
        0 -> viewModel.loadMorePosts()
        1 -> viewModel.loadMoreUsers()
        2 -> viewModel.showClearHistoryDialog()
        else -> viewModel.dismissDialog()
    }
}

/** The clear-history dialog's buttons: 1 confirms (clears), 0 cancels. */
class DialogButtonLambda(private val viewModel: SearchViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        // Kind 1 draws the accent-coloured button that clears the history. Every other kind draws
        // the Cancel button, which only dismisses the dialog.
        if (kind == 1) {
            TextButton({ viewModel.clearSearchHistory() }) {
                Text(stringResource(R.string.Search_ButtonClearSearchHistory), color = AppColors.accent)
            }
        } else {
            TextButton({ viewModel.dismissDialog() }) {
                Text(stringResource(R.string.Common_ButtonCancel), color = AppColors.textSecondary)
            }
        }
    }
}

object SearchScreenLambdas {
    /** The clear-history dialog's text. */
    @JvmField val dialogText: (Composer, Int) -> Unit = { composer, _ ->
        compose(composer) { Text(stringResource(R.string.Search_LabelSearchHistory), color = AppColors.textPrimary) }
    }
}

/** The screen's start effect: the view model's one-off messages, shown as a toast. */
class SearchEffectLambda(
    private val viewModel: SearchViewModel, private val mainViewModel: MainViewModel, completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // receiveAsFlow hands each event to a single collector, so an error text is shown once and
        // is not replayed to a later collector. Collection lasts until the coroutine is cancelled.
        viewModel.eventChannel.receiveAsFlow().collect { event -> mainViewModel.showMessage(event) }
    }
}

/** A user row: name and ID (a tap opens the profile) with the follow button for another user. */
@Composable
internal fun SearchUserRow(user: UserResult, currentUserId: String, mainViewModel: MainViewModel, onFollowChange: Function2<Any?, Any?, *>) {
    // The text column takes the remaining width through weight(1f), which leaves the follow button
    // at its natural size at the end of the row.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).clickable { mainViewModel.openUserProfileFromResult(user) }) {
            Text(user.name, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("@" + user.pokerXId, color = AppColors.textSecondary, fontSize = 13.sp)
        }
        // The follow button is left out only on the row whose id equals currentUserId.
        if (user.id != currentUserId) {
            // New follow states are reported to onFollowChange as the user id and the new value.
            // The follow and unfollow requests themselves go to MainViewModel with a result
            // callback, and isFollowedBy is always false here.
            FollowButton(
                isFollowing = user.isFollowing,
                onFollowingChange = { following -> onFollowChange(user.id, following) },
                isFollowedBy = false,
                onFollow = { onResult -> mainViewModel.followUser(user.id, onResult) },
                onUnfollow = { onResult -> mainViewModel.unfollowUser(user.id, onResult) },
                fontSize = 14.sp, fontWeight = FontWeight.SemiBold, cornerRadius = 15.dp,
                horizontalPadding = 12.dp, verticalPadding = 5.dp,
            )
        }
    }
}

/** The results list: the picked tab's posts or users, with the first page's and the next page's spinner. */
class SearchResultsContent(
    private val selectedTab: SearchTab, private val posts: List<*>, private val loadingPosts: Boolean,
    private val loadingMorePosts: Boolean, private val searchedPosts: Boolean, private val postCardStyle: PostCardStyle,
    private val currentUserId: String, private val mainViewModel: MainViewModel, private val onLoadMorePosts: Function0<*>,
    private val users: List<*>, private val loadingUsers: Boolean, private val loadingMoreUsers: Boolean,
    private val searchedUsers: Boolean, private val onLoadMoreUsers: Function0<*>,
    private val onFollowChange: Function2<Any?, Any?, *>, private val query: String,
) : (LazyListScope) -> Unit {
    /**
     * Builds the list in a fixed order: a header showing the query, then the first-page spinner or
     * the empty notice, then the rows, then the next-page spinner.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            Text(stringResource(R.string.Search_LabelSearchResults, query), color = AppColors.textSecondary, fontSize = 14.sp,
                modifier = Modifier.padding(bottom = 10.dp))
        }
        // Everything below reads only the selected tab's fields. For example, with USERS selected,
        // users, loadingUsers, searchedUsers and loadingMoreUsers decide what appears.
        val posts = selectedTab == SearchTab.POSTS
        // The local posts flag hides the posts list property of the same name, so the list is
        // reached through this@SearchResultsContent.
        val list = if (posts) this@SearchResultsContent.posts else users
        val loading = if (posts) loadingPosts else loadingUsers
        val searched = if (posts) searchedPosts else searchedUsers
        // Loading takes priority over the empty notice. NoResultsFound appears only when searched
        // is true and the list is empty, so a tab not yet searched shows just the header. Rows are
        // still added while loading.
        if (loading) item { SearchScreensKt.LoadingIndicator(0, currentComposer) }
        else if (searched && list.isEmpty()) item { SearchScreensKt.NoResultsFound(0, currentComposer) }
        // Composing the last row asks for the next page; for example, with 20 posts, row 19 calls
        // onLoadMorePosts. The call runs every time that row is composed, not once per page.
        itemsIndexed(list) { index, entry ->
            if (index == list.lastIndex) (if (posts) onLoadMorePosts else onLoadMoreUsers)()
            // The row type is chosen at run time. A PostResult becomes a post card, and anything
            // else is cast to UserResult, which throws if it is not one.
            if (entry is PostResult) SearchPostCard(entry) else SearchUserRow(entry as UserResult, currentUserId, mainViewModel, onFollowChange)
        }
        // The bottom spinner depends only on the tab's loading-more flag, separately from the
        // first-page spinner above.
        if (if (posts) loadingMorePosts else loadingMoreUsers) item { SearchScreensKt.LoadingIndicator(0, currentComposer) }
    }

    @Composable
    private fun SearchPostCard(post: PostResult) {
        // Likes, bookmarks and their reversals go to MainViewModel with a result callback.
        // onUserClick does nothing, profile taps go through onUserProfile, and name receives the
        // current user's id.
        PostCard(
            post = post, onUserClick = {},
            setting = PostCardSetting(backgroundColor = AppColors.surface, contentWidth = postCardStyle.contentWidth.dp),
            sessionSetting = PostSessionBlockSetting(backgroundColor = AppColors.background), name = currentUserId,
            onLike = { postId, onResult -> mainViewModel.likePost(postId, onResult) },
            onUnlike = { postId, onResult -> mainViewModel.unlikePost(postId, onResult) },
            onBookmark = { postId, onResult -> mainViewModel.bookmarkPost(postId, onResult) },
            onUnbookmark = { postId, onResult -> mainViewModel.unbookmarkPost(postId, onResult) },
            onUserProfile = { user -> mainViewModel.navigateToUserProfileByUserItem(user) },
            onPostDetails = { result -> mainViewModel.navigateToPostDetailsByPostResult(result) },
            onReport = { result -> mainViewModel.reportPost(result) },
        )
        // The spacer's top padding puts 10 dp between consecutive cards.
        Spacer(Modifier.padding(top = 10.dp))
    }
}

class SearchResultsRestartLambda(
    private val selectedTab: SearchTab, private val onTabSelected: Function1<*, *>, private val query: String,
    private val posts: List<*>, private val users: List<*>, private val loadingPosts: Boolean, private val loadingUsers: Boolean,
    private val loadingMorePosts: Boolean, private val loadingMoreUsers: Boolean, private val searchedPosts: Boolean,
    private val searchedUsers: Boolean, private val contentWidth: Float, private val currentUserId: String,
    private val mainViewModel: MainViewModel, private val onLoadMorePosts: Function0<*>, private val onLoadMoreUsers: Function0<*>,
    private val onFollowChange: Function2<*, *, *>, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Calls SearchResults again with every captured argument. Only the first flags word gets its
     * low bit set, and the second passes through k_2.G as stored.
     */
    override fun invoke(composer: Composer, ignored: Int) = SearchScreensKt.SearchResults(
        selectedTab, onTabSelected, query, posts, users, loadingPosts, loadingUsers, loadingMorePosts, loadingMoreUsers,
        searchedPosts, searchedUsers, contentWidth, currentUserId, mainViewModel, onLoadMorePosts, onLoadMoreUsers,
        onFollowChange, composer, k_2.G(changed or 1), k_2.G(changed1),
    )
}

/** The history list (i2.i1_2 kind 2): recent searches as chips with clear, then the trending users. */
internal fun LazyListScope.searchHistoryItems(
    history: List<*>, recommendedUsers: List<*>, onClearAll: Function0<*>, onHistoryClick: Function1<Any?, *>,
    onHistoryRemove: Function1<Any?, *>, onFollowChange: Function2<Any?, Any?, *>, mainViewModel: MainViewModel,
) {
    // The header row always appears, with the title taking the free width through weight(1f).
    item {
        Row(Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.Search_LabelSearchHistory), color = AppColors.textPrimary, fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            // The clear-all action is shown only when there is history to clear.
            if (history.isNotEmpty()) {
                Text(stringResource(R.string.Search_ButtonClearSearchHistory), color = AppColors.accent, fontSize = 15.sp,
                    modifier = Modifier.clickable { onClearAll() })
            }
        }
    }
    // With no history, a notice takes the place of the entries, and the trending section can still
    // follow it.
    if (history.isEmpty()) {
        item {
            Text(stringResource(R.string.Search_DescriptionNoSearchHistory), color = AppColors.textSecondary, fontSize = 15.sp,
                modifier = Modifier.padding(horizontal = 15.dp))
        }
    }
    // Each history entry must be a String, or the cast throws. The same text goes to the click and
    // remove callbacks, so a tap searches for it or removes exactly that entry.
    itemsIndexed(history) { _, entry ->
        val text = entry as String
        Row(Modifier.padding(horizontal = 15.dp, vertical = 4.dp)) {
            SearchScreensKt.SearchHistoryItem(text, { onHistoryClick(text) }, { onHistoryRemove(text) }, currentComposer, 0)
        }
    }
    // The trending heading is emitted only when there is at least one recommended user. With an
    // empty list, neither the heading nor any rows appear.
    if (recommendedUsers.isNotEmpty()) {
        item {
            Text(stringResource(R.string.Search_LabelTrendingUsers), color = AppColors.textPrimary, fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(15.dp))
        }
    }
    // Each trending entry wraps a UserResult, which is unwrapped before it reaches the shared user
    // row. A non-TrendingUserResult entry makes the cast throw.
    itemsIndexed(recommendedUsers) { _, entry ->
        val user = (entry as TrendingUserResult).user
        Row(Modifier.padding(horizontal = 15.dp)) {
            // The current user's id is read from MainViewModel while the row composes. When
            // currentUser is null, an empty string is passed instead.
            SearchUserRow(user, mainViewModel.currentUser.value?.id ?: "", mainViewModel, onFollowChange)
        }
    }
}
