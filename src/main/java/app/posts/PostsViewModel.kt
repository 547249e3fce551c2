/*
 * Holds the state of two paged post feeds (latest and following) and a trending-users list. It
 * fills them from the API and saves each successful feed into a cache. On construction it starts a
 * restore from the cache, then the trending fetch, a forced load of each feed and two
 * PostsLoadCoroutine jobs. Every load first waits for the restore, so cached data never lands on
 * top of a newer response. Each feed keeps a cursor, a set of seen ids and loading, refreshing,
 * loaded and more-pages flags. Load errors and cache-save failures are sent as strings on a
 * buffered channel, read through uiEventsFlow.
 */
package app.posts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.cache.AppCacheRepository
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import timber.log.Timber

class PostsViewModel(
    internal val context: Context,
    internal val apiService: ApiService,
    private val cacheRepository: AppCacheRepository
) : ViewModel() {

    // ── Posts state ───────────────────────────────────────────────────────────

    private val _latestPosts = MutableStateFlow<List<PostResult>>(emptyList())
    val latestPosts: MutableStateFlow<List<PostResult>> = _latestPosts
    private val _followingPosts = MutableStateFlow<List<PostResult>>(emptyList())
    val followingPosts: MutableStateFlow<List<PostResult>> = _followingPosts
    /**
     * Holds the id of the featured post that loadLatest put into the latest list, or null when no
     * page brought one or a refresh succeeded without one.
     */
    private val _featuredPostId = MutableStateFlow<String?>(null)
    val featuredPostId: StateFlow<String?> = _featuredPostId
    private val _latestPage = MutableStateFlow(0)
    val latestPage: StateFlow<Int> = _latestPage
    private val _followingPage = MutableStateFlow(0)
    val followingPage: StateFlow<Int> = _followingPage
    private val _hasLoadedLatest = MutableStateFlow(false)
    val hasLoadedLatest: StateFlow<Boolean> = _hasLoadedLatest
    private val _hasLoadedFollowing = MutableStateFlow(false)
    val hasLoadedFollowing: StateFlow<Boolean> = _hasLoadedFollowing
    /**
     * Starts true so the first non-forced load is not blocked before any response; after each
     * success it takes the response's hasMore.
     */
    private val _hasMoreLatest = MutableStateFlow(true)
    val hasMoreLatest: StateFlow<Boolean> = _hasMoreLatest
    private val _hasMoreFollowing = MutableStateFlow(true)
    val hasMoreFollowing: StateFlow<Boolean> = _hasMoreFollowing
    /**
     * Refreshing is set only by forced loads and loading only by paging loads; each load job that
     * completes clears both.
     */
    private val _isRefreshingLatest = MutableStateFlow(false)
    val isRefreshingLatest: StateFlow<Boolean> = _isRefreshingLatest
    private val _isRefreshingFollowing = MutableStateFlow(false)
    val isRefreshingFollowing: StateFlow<Boolean> = _isRefreshingFollowing
    private val _isLoadingLatest = MutableStateFlow(false)
    val isLoadingLatest: StateFlow<Boolean> = _isLoadingLatest
    private val _isLoadingFollowing = MutableStateFlow(false)
    val isLoadingFollowing: StateFlow<Boolean> = _isLoadingFollowing

    // ── Trending users state ──────────────────────────────────────────────────

    private val _trendingUsers = MutableStateFlow<List<TrendingUserResult>>(emptyList())
    val trendingUsers: MutableStateFlow<List<TrendingUserResult>> = _trendingUsers

    // ── One-shot UI events ────────────────────────────────────────────────────

    internal val uiEvents = Channel<String>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only; events are not broadcast to several
     * collectors.
     */
    val uiEventsFlow = uiEvents.receiveAsFlow()

    /**
     * Cursor passed to the API for the next page: null asks for the first page, each success sets
     * it to nextCursor, and a restore sets it to the first cached post's id.
     */
    internal var latestLastId: String? = null
    /**
     * Handle of the running latest load: a forced refresh cancels it, and a paging call returns
     * early while it is active.
     */
    private var latestJob: Job? = null
    internal var followingLastId: String? = null
    private var followingJob: Job? = null

    /**
     * Sent as the page size with every feed request, so each call asks for 25 posts.
     */
    internal val pageSize = 25

    // ── Cache TTL constants ───────────────────────────────────────────────────

    private val latestCacheTtl = 5 * 60_000L
    private val followingCacheTtl = 5 * 60_000L

    // ── Deduplication sets ────────────────────────────────────────────────────

    internal val seenLatestIds = mutableSetOf<String>()
    internal val seenFollowingIds = mutableSetOf<String>()

    // Loads wait for the cached posts to be restored before touching the state
    private val cacheRestoreJob: Job = viewModelScope.launch { restoreFromCache() }

    /**
     * Runs after the property initializers above, so cacheRestoreJob is already launched when
     * these loads start and join it.
     */
    init {
        viewModelScope.launch {
            // Fetched once, with both arguments null; on failure the list stays empty and no UI
            // event is sent.
            val result = SafeApiCall.call { apiService.getTrendingUsers(null, null) }
            if (result is ApiSuccess) {
                _trendingUsers.value = result.data.results
            }
        }
        // Forced loads at start replace the restored lists only when the call succeeds; on failure
        // the cached posts stay on screen.
        viewModelScope.launch { loadLatest(true) }
        viewModelScope.launch { loadFollowing(true) }
        // A post liked, bookmarked or commented, or a user followed, on another screen shows in the feeds and the suggested users.
        viewModelScope.launch(block = PostsLoadCoroutine(this@PostsViewModel, 1))
        viewModelScope.launch(block = PostsLoadCoroutine(this@PostsViewModel, 2))
    }

    /**
     * Each cache key is restored on its own, and a null load leaves that feed's defaults in place.
     * hasMore is set true so paging can go on, and the seen set is rebuilt from the cached ids so
     * later pages do not repeat them.
     */
    internal suspend fun restoreFromCache() {
        val cachedLatest = cacheRepository.load<List<PostResult>>("posts", "latest")
        if (cachedLatest != null) {
            _latestPosts.value = cachedLatest
            latestLastId = cachedLatest.firstOrNull()?.id
            _hasLoadedLatest.value = true
            _hasMoreLatest.value = true
            seenLatestIds.clear()
            seenLatestIds.addAll(cachedLatest.map { it.id })
        }
        val cachedFollowing = cacheRepository.load<List<PostResult>>("posts", "following")
        if (cachedFollowing != null) {
            _followingPosts.value = cachedFollowing
            followingLastId = cachedFollowing.firstOrNull()?.id
            _hasLoadedFollowing.value = true
            _hasMoreFollowing.value = true
            seenFollowingIds.clear()
            seenFollowingIds.addAll(cachedFollowing.map { it.id })
        }
        // The featured id is restored on its own key, which only loadLatest writes.
        val cachedFeaturedPostId = cacheRepository.load<String>("posts", "featured")
        if (cachedFeaturedPostId != null) {
            _featuredPostId.value = cachedFeaturedPostId
        }
    }

    /**
     * A forced call cancels any running following load and starts again from the first page. A
     * paging call is skipped while a job is active, while either flag is set, or when no pages
     * remain. A success filters out seen posts, appends the rest, moves the cursor on and saves
     * the whole list.
     */
    fun loadFollowing(forceRefresh: Boolean = false) {
        if (forceRefresh) followingJob?.cancel()
        // Repeated paging calls while a load runs launch nothing, so several scroll triggers make
        // only one request.
        if (!forceRefresh && followingJob?.isActive == true) return
        followingJob = viewModelScope.launch {
            // Waits for the restore so that it cannot overwrite the list, cursor or seen ids this
            // load is about to write.
            cacheRestoreJob.join()
            if (!forceRefresh) {
                // These checks run after the join because the restore may have changed the flags.
                if (_isRefreshingFollowing.value || _isLoadingFollowing.value) return@launch
                if (!_hasMoreFollowing.value) return@launch
            }
            if (forceRefresh) {
                _isRefreshingFollowing.value = true
                _isLoadingFollowing.value = false
                followingLastId = null
                _hasMoreFollowing.value = true
                // Loaded goes false during a refresh and is set true again at the end, whether the
                // call succeeded or failed.
                _hasLoadedFollowing.value = false
            } else {
                _isLoadingFollowing.value = true
            }
            // The cursor is read before the list is cleared, so a refresh keeps showing the old
            // posts until the response arrives; the clear happens only when the call succeeds.
            val result = SafeApiCall.call { apiService.getFollowingPosts(followingLastId, pageSize) }
            if (forceRefresh && result is ApiSuccess) {
                _followingPosts.value = emptyList()
                // With the seen set emptied, every post of the first page passes the filter below.
                seenFollowingIds.clear()
            }
            if (result is ApiSuccess) {
                val response = result.data
                // Example: seen {a, b} and a response [b, c] give newPosts [c], so only c is
                // appended and added to the set.
                val newPosts = response.posts.filter { it.id !in seenFollowingIds }
                for (post in newPosts) {
                    seenFollowingIds.add(post.id)
                }
                _followingPosts.update { it + newPosts }
                followingLastId = response.nextCursor
                // Once this is false, later non-forced calls stop at the hasMore check until a
                // forced refresh sets it true again.
                _hasMoreFollowing.value = response.hasMore
                try {
                    cacheRepository.save(
                        "posts", "following", _followingPosts.value
                    )
                } catch (e: Exception) {
                    // A load cancelled by the next refresh ends here too; that is no failure.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    Timber.e(e, "[PostsViewModel] cache save failed (following)")
                    uiEvents.trySend(e.message ?: "")
                }
            }
            // On an error the list, cursor and seen set are left as they were, so the next paging
            // call asks for the same page again.
            if (result is ErrorResult) {
                val error = result.error
                Timber.e(error, "[PostsViewModel] loadFollowing failed")
                uiEvents.trySend(FormatUtil.getErrorMessage(context, error))
            }
            // Reached after both success and error; a job cancelled by a refresh does not get
            // here, and the new forced load clears these flags when it ends.
            _isRefreshingFollowing.value = false
            _isLoadingFollowing.value = false
            _hasLoadedFollowing.value = true
        }
    }

    fun loadLatest(forceRefresh: Boolean = false) {
        if (forceRefresh) latestJob?.cancel()
        if (!forceRefresh && latestJob?.isActive == true) return
        latestJob = viewModelScope.launch {
            cacheRestoreJob.join()
            if (!forceRefresh) {
                if (_isRefreshingLatest.value || _isLoadingLatest.value) return@launch
                if (!_hasMoreLatest.value) return@launch
            }
            if (forceRefresh) {
                _isRefreshingLatest.value = true
                _isLoadingLatest.value = false
                latestLastId = null
                _hasMoreLatest.value = true
                _hasLoadedLatest.value = false
            } else {
                _isLoadingLatest.value = true
            }
            // The cursor is read before the list is cleared, so a refresh keeps the old posts
            // visible until the response arrives; a failed refresh keeps them.
            val result = SafeApiCall.call { apiService.getLatestPosts(latestLastId, pageSize) }
            if (forceRefresh && result is ApiSuccess) {
                _latestPosts.value = emptyList()
                seenLatestIds.clear()
                // Clearing the featured id with the list keeps it from naming a post of the old
                // list.
                _featuredPostId.value = null
            }
            if (result is ApiSuccess) {
                val response = result.data
                val featuredPost = response.featuredPost
                // The featured post is appended before the page's posts, and its id goes into the
                // seen set so the same post in posts is not listed twice.
                if (featuredPost != null) {
                    val featuredId = featuredPost.id
                    _latestPosts.update { it + featuredPost }
                    seenLatestIds.add(featuredId)
                    _featuredPostId.value = featuredId
                }
                val newPosts = response.posts.filter { it.id !in seenLatestIds }
                for (post in newPosts) {
                    seenLatestIds.add(post.id)
                }
                _latestPosts.update { it + newPosts }
                latestLastId = response.nextCursor
                _hasMoreLatest.value = response.hasMore
                try {
                    cacheRepository.save(
                        "posts", "latest", _latestPosts.value
                    )
                    // A featured id is saved when present. A forced refresh without one removes
                    // the stored id, so a later restore does not bring back an old one. A paging
                    // load without one keeps the stored entry.
                    val featuredId = _featuredPostId.value
                    if (featuredId != null) {
                        cacheRepository.save("posts", "featured", featuredId)
                    } else if (forceRefresh) {
                        cacheRepository.removeItem("posts", "featured")
                    }
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    Timber.e(e, "[PostsViewModel] cache save failed (latest)")
                    uiEvents.trySend(e.message ?: "")
                }
            }
            if (result is ErrorResult) {
                val error = result.error
                Timber.e(error, "[PostsViewModel] loadLatest failed")
                uiEvents.trySend(FormatUtil.getErrorMessage(context, error))
            }
            _isRefreshingLatest.value = false
            _isLoadingLatest.value = false
            _hasLoadedLatest.value = true
        }
    }

    /**
     * Only changes local state and makes no API call. Entries whose user id matches get a copied
     * user with the new flag, and the rest are kept as they are. If nothing matches, the list
     * keeps the same contents.
     */
    fun updateTrendingFollow(userId: String, isFollowing: Boolean) {
        _trendingUsers.update { list ->
            list.map { item ->
                if (item.user.userId == userId)
                    item.copy(user = item.user.copy(isFollowing = isFollowing))
                else item
            }
        }
    }
    // The R8 names PostsComposablesKt.PostsScreen reads, in declaration order.
    @JvmField val f = latestPosts
    @JvmField val h = followingPosts
    @JvmField val j = featuredPostId
    @JvmField val p = hasLoadedLatest
    @JvmField val r = hasLoadedFollowing
    @JvmField val t = hasMoreLatest
    @JvmField val v = hasMoreFollowing
    @JvmField val x = isRefreshingLatest
    @JvmField val z = isRefreshingFollowing
    @JvmField val B = isLoadingLatest
    @JvmField val D = isLoadingFollowing
    @JvmField val F = trendingUsers

    /** A tab shown again (the tab switch, the screen resumed): its feed loads again from the first page. */
    fun refreshTab(tab: CommentState) = if (tab == CommentState.FOLLOWING) loadFollowing(true) else loadLatest(true)

    /**
     * Calling this runs the restore again, which replaces the current lists, cursors and seen sets
     * with whatever is cached.
     */
    companion object {
        /** [restoreFromCache] in the static form its suspend state machine (PostViewModelContinuation) resumes it by. */
        @JvmStatic
        suspend fun restoreFromCache(viewModel: PostsViewModel) = viewModel.restoreFromCache()
    }
}
