/*
 * Builds the Posts tab's two feed pages, pages them as the user scrolls, and keeps the pager and
 * the selected tab in step. The pager calls PostsPageContent for each page, and it draws a
 * LazyColumn from the latest or following states it was given. MultiBodyCoroutine watches each
 * list's scroll position and asks PostsViewModel for the next page. PostsScreenEffect relays the
 * view model's messages, scrolls the pager to the selected tab, and writes the settled page back
 * as the selected tab.
 */
package app.posts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.reportPost
import app.main.MainViewModel
import app.provider.compose
import app.theme.AppColors
import app.welvaro.PostCardSetting
import app.welvaro.PostSessionBlockSetting
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TrendingUserResult
import components.PostCard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The Posts tab's pager page, which PostsComposablesKt.PostsScreen hands to the pager (its body is in no file; written
 * from its call): page 0 the latest feed, page 1 the following one, each with its own list state. The states are the
 * view model's, collected by the screen: the posts, the featured post's id, the suggested users, then per feed
 * hasLoaded, hasMore, isRefreshing and isLoading.
 */
class PostsPageContent(
    private val pageWidth: Float,
    private val latestListState: LazyListState,
    private val currentUserId: String,
    private val mainViewModel: MainViewModel,
    private val postsViewModel: PostsViewModel,
    private val followingListState: LazyListState,
    private val latestPosts: State<*>,
    private val featuredPostId: State<*>,
    private val trendingUsers: State<*>,
    private val latestHasLoaded: State<*>,
    private val latestHasMore: State<*>,
    private val latestRefreshing: State<*>,
    private val latestLoading: State<*>,
    private val followingPosts: State<*>,
    private val followingHasLoaded: State<*>,
    private val followingHasMore: State<*>,
    private val followingRefreshing: State<*>,
    private val followingLoading: State<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * page is compared with a boxed 0, so page 0 draws the latest feed and every other page draws
     * the following one. A flag State whose value is null or not true counts as false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) {
            val suggested = trendingUsers.value as List<TrendingUserResult>
            if (page == 0) {
                PostsPage(latestPosts.value as List<PostResult>, suggested, latestHasLoaded.value == true, latestLoading.value == true,
                    latestListState)
            } else {
                PostsPage(followingPosts.value as List<PostResult>, suggested, followingHasLoaded.value == true,
                    followingLoading.value == true, followingListState)
            }
        }
        return Unit
    }

    /**
     * One feed: its posts as cards (a tap opens the post), with the suggested users after the 21st when it holds more than
     * 20, as the feed's row content of another version (PostItemContent) places them; once it has loaded with none, the
     * empty feed (PostsListContent: its text, then the suggested users); a spinner while a page loads. A follow the server
     * took marks the suggested user (updateTrendingFollow).
     */
    @Composable
    private fun PostsPage(posts: List<PostResult>, suggested: List<TrendingUserResult>, hasLoaded: Boolean, isLoading: Boolean,
                          listState: LazyListState) {
        // remember keyed on the view model keeps one follow callback across recompositions; it
        // casts its arguments to the user id String and the following Boolean.
        val onFollowChange = remember(postsViewModel) {
            { userId: Any?, following: Any? -> postsViewModel.updateTrendingFollow(userId as String, following as Boolean) }
        }
        LazyColumn(
            Modifier.fillMaxSize(), state = listState,
            contentPadding = PaddingValues(horizontal = PostsComposablesKt.ContentPadding.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Posts are keyed by id, and LazyColumn needs those keys to be unique within the list.
            // The keys also keep each row's state with its post when the list shifts.
            itemsIndexed(posts, key = { _, post -> post.id }) { index, post ->
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    PostCard(
                        post = post,
                        onUserClick = {},
                        setting = PostCardSetting(contentWidth = pageWidth.dp),
                        sessionSetting = PostSessionBlockSetting(backgroundColor = AppColors.background),
                        name = currentUserId,
                        onLike = mainViewModel::likePost,
                        onUnlike = mainViewModel::unlikePost,
                        onBookmark = mainViewModel::bookmarkPost,
                        onUnbookmark = mainViewModel::unbookmarkPost,
                        onUserProfile = mainViewModel::navigateToUserProfileByUserItem,
                        onPostDetails = mainViewModel::openPostDetails,
                        onReport = mainViewModel::reportPost,
                    )
                    // Index 20 is the 21st post, so the suggested users appear inside that row
                    // only once the feed holds at least 21 posts.
                    if (index == 20 && posts.size > 20) {
                        PostsComposablesKt.SuggestedUsersSection(suggested, mainViewModel, onFollowChange, currentComposer, 0)
                    }
                }
            }
            // The empty state waits for a finished load: before hasLoaded, or while a page loads,
            // an empty list shows only the spinner or nothing.
            if (hasLoaded && posts.isEmpty() && !isLoading) {
                item { PostsComposablesKt.PostsListContent(suggested, mainViewModel, onFollowChange, currentComposer, 0) }
            }
            // The spinner is one extra item after the posts, so it also counts in the paging
            // effect's item total.
            if (isLoading) {
                item { CircularProgressIndicator(Modifier.padding(10.dp), color = AppColors.accent) }
            }
        }
    }
}

/**
 * A feed's paging effect (kind 0 the latest list, 1 the following one): when the list shows its last rows, the next
 * page is asked for (again once a running load is over); the view model loads none while a load runs or once the
 * server said there are no more.
 * Its body is in no file; written from its call.
 */
class MultiBodyCoroutine(
    private val viewModel: PostsViewModel,
    private val listState: LazyListState,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // busy is true while the feed is refreshing or loading a page.
        val busy = if (kind == 0) viewModel.isRefreshingLatest.combine(viewModel.isLoadingLatest) { a, b -> a || b }
            else viewModel.isRefreshingFollowing.combine(viewModel.isLoadingFollowing) { a, b -> a || b }
        // atEnd turns true once the last visible row is among the last three items: with 20 items,
        // that is when index 17 shows. An empty list never counts as at the end.
        // distinctUntilChanged and the filter make each false-to-true change of "at end and not
        // busy" ask for exactly one page, so a load that ends while the end is still visible asks
        // for the next. The collect does not return while the effect runs.
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 3
        }.combine(busy) { atEnd, loading -> atEnd && !loading }.distinctUntilChanged().filter { it }.collect {
            if (kind == 0) viewModel.loadLatest() else viewModel.loadFollowing()
        }
        return Unit
    }
}

/**
 * PostsScreen's effects whose bodies no file holds: 10 the view model's messages to the main screen's toast, 11 the
 * pager moved to the selected tab, 12 the page the pager settles on made the selected tab.
 */
class PostsScreenEffect(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            // Collects for as long as the effect runs and shows each view model message as an
            // error on the main screen.
            10 -> (first as PostsViewModel).uiEventsFlow.collect { (second as MainViewModel).showError(it) }
            11 -> {
                val pager = first as PagerState
                val tab = (second as State<CommentState>).value
                // Scrolls only when the pager is not already on the tab's page, so a tab change
                // made by kind 12 from the settled page starts no further scroll.
                if (pager.currentPage != tab.ordinal) pager.animateScrollToPage(tab.ordinal)
            }
            12 -> {
                val pager = first as PagerState
                // Pages map to CommentState by ordinal, 0 to LATEST and 1 to FOLLOWING.
                // settledPage changes only when a scroll comes to rest, so a swipe in progress
                // leaves the tab alone.
                snapshotFlow { pager.settledPage }.collect { (second as MainViewModel).feedSortFlow.value = CommentState.entries[it] }
            }
        }
        return Unit
    }
}
