/*
 * Holds the paged list of recorded hands for the UI: on creation it restores the cached list and
 * requests a fresh first page, and loadHands fetches pages by offset. Private mutable flows hold
 * the list and the loading, refreshing, error, saving and deleting flags, exposed as read-only
 * StateFlows and again further down under other names as the mutable flows themselves. handIds and
 * itemCount are shared by the cache restore and every page load: the ids drop hands already
 * listed, and the count is the offset of the next request. Each successful page is written back to
 * the cache under one fixed namespace and key.
 */
package app.welrobex.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.cache.AppCacheRepository
import app.format.FormatUtil
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.GetWelroBexHandsResponse
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WelroBexViewModel(
    val context: Context,
    val apiService: ApiService,
    val storage: AppCacheRepository,
) : ViewModel() {

    private val _handsFlow: MutableStateFlow<List<WelroBexHandResult>> = MutableStateFlow(emptyList())
    private val _isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _isLoadedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _canLoadMoreFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val _isRefreshingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _errorFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _isSavingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _isDeletingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Channels rather than state flows, so each event is received once by a single collector and
     * is buffered while none is collecting.
     */
    private val _loadEventsFlow: Channel<WelroBexListEvent> = Channel(Channel.BUFFERED)
    private val _resultEventsFlow: Channel<WelroBexResultEvent> = Channel(Channel.BUFFERED)

    private val pageSize = 25
    /**
     * Offset sent with the next request; after two successful pages it is 50, so the third asks
     * for 25 hands from 50.
     */
    private var itemCount = 0
    private var loadJob: Job? = null

    // Ids of the hands currently held in the list
    private val handIds = LinkedHashSet<String>()

    val handsFlow: StateFlow<List<WelroBexHandResult>> = _handsFlow
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingFlow
    val isLoadedFlow: StateFlow<Boolean> = _isLoadedFlow
    val canLoadMoreFlow: StateFlow<Boolean> = _canLoadMoreFlow
    val isRefreshingFlow: StateFlow<Boolean> = _isRefreshingFlow
    val errorFlow: StateFlow<String?> = _errorFlow
    val isSavingFlow: StateFlow<Boolean> = _isSavingFlow
    val isDeletingFlow: StateFlow<Boolean> = _isDeletingFlow
    val loadEventsFlow: Flow<WelroBexListEvent> = _loadEventsFlow.receiveAsFlow()
    val resultEventsFlow: Flow<WelroBexResultEvent> = _resultEventsFlow.receiveAsFlow()

    /**
     * Each step runs in its own coroutine: restore the cache, start a refreshing load of the first
     * page, then clear any error.
     */
    init {
        viewModelScope.launch { loadCachedHands() }
        viewModelScope.launch { loadHands(refresh = true) }
        viewModelScope.launch { _errorFlow.value = null }
    }

    // Restores the last cached hand list, if one was stored
    private suspend fun loadCachedHands() {
        val cached = storage.load<List<WelroBexHandResult>>(HANDS_CACHE_NAMESPACE, HANDS_CACHE_KEY)
        if (cached != null) {
            _handsFlow.value = cached
            // Counting the restored hands lets a later non-refresh page start after them, e.g. 40
            // cached hands give offset 40.
            itemCount = cached.size
            _isLoadedFlow.value = true
            handIds.clear()
            handIds.addAll(cached.map { it.id })
        }
    }

    fun loadHands(refresh: Boolean) {
        val currentLoading = isLoadingFlow.value
        val currentCanLoadMore = canLoadMoreFlow.value
        if (refresh) loadJob?.cancel()
        // A non-refresh call is dropped while a load is running or once the server has reported no
        // more pages; a refresh always proceeds.
        if (!refresh && (currentLoading || !currentCanLoadMore)) return
        _isLoadingFlow.value = true
        if (refresh) {
            // Clearing the count lets the next page start from zero; the ids are cleared with the
            // list once that page arrives, so hands still shown after a failed refresh are not
            // added twice.
            itemCount = 0
            _canLoadMoreFlow.value = true
        }
        // The launched job loads the page and clears the loading and refreshing flags; keeping it in loadJob
        // lets the next refresh cancel it.
        loadJob = viewModelScope.launch {
            // CacheLoadCoroutine case 3 with ApiSuspendTask case 10: the page after the hands held.
            val result = SafeApiCall.safeApiCall { apiService.getWelroBexHands(pageSize, itemCount) }
            _isLoadingFlow.value = false
            _isRefreshingFlow.value = false
            // The old list is dropped only when the refresh succeeds, so a failed refresh leaves
            // the previous hands visible.
            if (refresh && result is ApiSuccess) {
                _handsFlow.value = emptyList()
                handIds.clear()
            }
            when (result) {
                is ApiSuccess -> {
                    val response = result.data as GetWelroBexHandsResponse
                    // handIds.add returns false for an id already held, so with ids {a, b} a page
                    // of [b, c] appends only c.
                    val newHands = response.results.filter { handIds.add(it.id) }
                    _handsFlow.update { it + newHands }
                    // The offset grows by the page size, not by the number of hands appended.
                    itemCount += pageSize
                    _canLoadMoreFlow.value = response.hasMore
                    // A failed cache write is logged and shown as an error but keeps the hands
                    // already appended.
                    try {
                        storage.save(HANDS_CACHE_NAMESPACE, HANDS_CACHE_KEY, _handsFlow.value)
                    } catch (e: Exception) {
                        AppLogger.error(e, "[WelroBexViewModel] cache save failed")
                        _errorFlow.value = e.message ?: ""
                    }
                }
                is ErrorResult -> {
                    AppLogger.error(result.error, "[WelroBexViewModel] loadHands failed")
                    // The error is turned into display text with the context, and the list and
                    // offset are left unchanged.
                    _errorFlow.value = FormatUtil.errorMessage(context, result.error)
                }
                else -> {}
            }
        }
    }

    private companion object {
        /**
         * The same namespace and key are used by loadCachedHands and the save in loadHands, so a
         * saved list is the one restored next time.
         */
        const val HANDS_CACHE_NAMESPACE = "hand_recorder"
        const val HANDS_CACHE_KEY = "all"
    }

    // The names CacheLoadCoroutine, SuspendActionRunner and ActionRunnable use for the same state
    val hands get() = _handsFlow
    val seenIds get() = handIds
    val isLoading get() = _isLoadingFlow
    val isRefreshing get() = _isRefreshingFlow
    val isDeleting get() = _isDeletingFlow
    val isDeletingState get() = _isDeletingFlow
    val isSavingState get() = _isSavingFlow
    val errorState get() = _errorFlow
    val api get() = apiService
    val cacheRepository get() = storage
    // The list's share of the hand recorder (ActionRunnable 0), opened in the share sheet by ActionCoroutine 7.
    val streetEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    /**
     * The same shared flow typed as Flow, so collectors cannot emit through it; with no replay,
     * values emitted while nothing collects are not kept.
     */
    val contextEvents: Flow<Any> get() = streetEvents
}
