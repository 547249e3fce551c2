/*
 * Holds the tournament and news feed state in StateFlows, each backed by a private
 * MutableStateFlow that only this class and its internal accessors write. On creation it launches
 * two separate coroutines: one fills the state from the cache repository, and the other checks
 * cache expiry and starts network refreshes. News refreshes go through refreshFeed, which keeps
 * one tracked NewsLoader job in refreshJob. The internal accessors hand the mutable flows, the
 * seen-ID set, the cursor and the error channel to those loaders. The two init coroutines are
 * independent, so their writes may interleave.
 */
package app.tournament.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.AppCacheRepository
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TournamentResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TournamentFeedViewModel(
    private val appContext: Context,
    internal val apiService: ApiService,
    private val cacheRepository: AppCacheRepository,
) : ViewModel() {

    private val _featuredTournaments = MutableStateFlow<List<TournamentResult>>(emptyList())
    val featuredTournaments: StateFlow<List<TournamentResult>> = _featuredTournaments

    private val _discoverTournaments = MutableStateFlow<List<TournamentResult>>(emptyList())
    val discoverTournaments: StateFlow<List<TournamentResult>> = _discoverTournaments

    private val _featuredNews = MutableStateFlow<PostResult?>(null)
    val featuredNews = _featuredNews

    private val _allNews = MutableStateFlow<List<PostResult>>(emptyList())
    val allNews: StateFlow<List<PostResult>> = _allNews

    private val _tournamentsLoading = MutableStateFlow(false)
    val tournamentsLoading: StateFlow<Boolean> = _tournamentsLoading

    private val _newsLoaded = MutableStateFlow(false)
    val newsLoaded: StateFlow<Boolean> = _newsLoaded

    /**
     * Unlike the other flags, this one starts true, so the screen begins in its initial loading
     * state.
     */
    private val _initialLoading = MutableStateFlow(true)
    val initialLoading: StateFlow<Boolean> = _initialLoading

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    private val _networkError = MutableStateFlow(false)
    val networkError: StateFlow<Boolean> = _networkError

    private val refreshRequests = Channel<Unit>(Channel.BUFFERED)
    val refreshRequestsFlow = refreshRequests.receiveAsFlow()

    private var refreshJob: Job? = null
    /**
     * Set from the first cached post's id in loadCachedFeed; it is null when nothing is cached or
     * the cached list is empty.
     */
    private var firstPostId: String? = null

    private val pageSize = 25
    private val featuredTtlMillis = 300_000L // 5m
    private val allNewsTtlMillis = 300_000L // 5m
    /**
     * IDs of posts already in the feed. loadCachedFeed replaces its contents, and loaders reach it
     * through loadedNewsIds.
     */
    private val seenPostIds = mutableSetOf<String>()

    // The names NewsLoader and ApiFetchLambda read the feed state by.
    internal val context get() = appContext
    internal val appCacheRepository get() = cacheRepository
    internal val news get() = _allNews
    internal val loadedNewsIds get() = seenPostIds
    internal val isRefreshingNews get() = _refreshing
    internal val hasLoadedNews get() = _newsLoaded
    internal val newsPageSize get() = pageSize
    /**
     * Paging state for news: no load-more is running at first, more pages are assumed to exist,
     * and the cursor starts at null.
     */
    internal val isLoadingMoreNews = MutableStateFlow(false)
    internal val hasMoreNews = MutableStateFlow(true)
    internal var newsCursor: String? = null
    internal val errors = Channel<String>(Channel.BUFFERED)
    internal val featuredTournamentsState get() = _featuredTournaments
    internal val discoverTournamentsState get() = _discoverTournaments
    internal val tournamentsLoadingState get() = _tournamentsLoading
    internal val networkErrorState get() = _networkError
    internal val initialLoadingState get() = _initialLoading

    init {
        viewModelScope.launch { loadCachedFeed(this@TournamentFeedViewModel) }
        viewModelScope.launch { refreshIfStale(this@TournamentFeedViewModel) }
    }

    /**
     * Example: with forceRefresh false and a live job, the call does nothing. With forceRefresh
     * true, the old job is cancelled and a new one starts. With no job yet, a loader starts either
     * way.
     */
    fun refreshFeed(forceRefresh: Boolean) {
        if (forceRefresh) {
            // Only a forced refresh cancels the running job; a plain load started while another
            // runs returns early instead, so refreshJob always tracks the running loader.
            refreshJob?.cancel()
        }
        if (!forceRefresh && refreshJob?.isActive == true) return
        // The NewsLoader instance is passed as the coroutine block, so it receives the force flag
        // and this view model.
        refreshJob = viewModelScope.launch(block = NewsLoader(forceRefresh, this))
    }

    companion object {

        // Fills the feed state from whatever the cache holds; missing entries leave the state untouched.
        @JvmStatic
        suspend fun loadCachedFeed(viewModel: TournamentFeedViewModel) {
            val seen_post_ids = viewModel.seenPostIds
            val repository = viewModel.cacheRepository

            // Cache keys are "featured" and "discover" for tournaments, "featured" for the single
            // post and "all" for the post list.
            val cachedFeatured = repository.getTournaments("featured")
            if (cachedFeatured != null) {
                viewModel._featuredTournaments.value = cachedFeatured
            }

            val cachedDiscover = repository.getTournaments("discover")
            if (cachedDiscover != null) {
                viewModel._discoverTournaments.value = cachedDiscover
            }

            val cachedFeaturedNews = repository.getPost("featured")
            if (cachedFeaturedNews != null) {
                viewModel._featuredNews.value = cachedFeaturedNews
            }

            val cachedAll = repository.getPosts("all")
            if (cachedAll != null) {
                viewModel._allNews.value = cachedAll
                viewModel.firstPostId = cachedAll.firstOrNull()?.id
                // Even an empty cached list marks news as loaded, because only a null result skips
                // this block.
                viewModel._newsLoaded.value = true
                // Clearing before refilling keeps the seen set exactly equal to the cached post
                // IDs, with no leftovers from an earlier state.
                seen_post_ids.clear()
                seen_post_ids.addAll(cachedAll.map { it.id })
            }
        }

        @JvmStatic
        suspend fun refreshIfStale(viewModel: TournamentFeedViewModel) {
            val repository = viewModel.cacheRepository

            // This is true if either tournament list is expired. Both checks use
            // featuredTtlMillis.
            val isExpired = repository.isExpired("tournaments", "featured", viewModel.featuredTtlMillis) ||
                repository.isExpired("tournaments", "discover", viewModel.featuredTtlMillis)
            val newsExpired = repository.isExpired("news", "all", viewModel.allNewsTtlMillis)

            if (isExpired) {
                // The tournament refresh runs outside refreshJob, so refreshFeed never cancels it.
                viewModel.viewModelScope.launch(block = ViewModelCoroutine(viewModel))
            }
            if (newsExpired) {
                // Forcing means an expired news cache always starts a fresh loader and cancels any
                // loader already tracked.
                viewModel.refreshFeed(forceRefresh = true)
            }
        }
    }
}
