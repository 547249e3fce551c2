package app.poker.ui2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.AppCacheRepository
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.main.MainViewModel
import com.zalnemex.pokerx.ui.navigation.AppRoute

class PokerAiHandsViewModel(
    val context: Context,
    val apiService: ApiService,
    val cacheStore: AppCacheRepository
) : ViewModel() {

    private val _hands = MutableStateFlow<List<PokerAIHandResult>>(emptyList())
    val hands: StateFlow<List<PokerAIHandResult>> = _hands

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _cacheLoaded = MutableStateFlow(false)
    val cacheLoaded: StateFlow<Boolean> = _cacheLoaded

    private val _hasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = _hasMore

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    private val _selectedHandId = MutableStateFlow<String?>(null)
    val selectedHandId: StateFlow<String?> = _selectedHandId

    private val _showDetails = MutableStateFlow(false)
    val showDetails: StateFlow<Boolean> = _showDetails

    private val _showFiltersSheetState = MutableStateFlow(false)
    val showFiltersSheetState: StateFlow<Boolean> = _showFiltersSheetState

    private val _showNotesSheet = MutableStateFlow(false)
    val showNotesSheet: StateFlow<Boolean> = _showNotesSheet

    private val _refreshEvent = Channel<Unit>(Channel.BUFFERED)
    val refreshEvent: Flow<Unit> = _refreshEvent.receiveAsFlow()

    private val _errorEvent = Channel<String>(Channel.BUFFERED)
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    // Number of hands already loaded, used as the paging offset
    private var _currentCount = 0
    private val pageSize = 25
    private val seenIds = LinkedHashSet<String>()
    private var refreshJob: Job? = null

    init {
        // Try to load from cache on startup
        viewModelScope.launch { loadCachedHands() }
        // A deleted or updated saved hand (ActionCoroutine 14 / 15 post them) refreshes the list (LoaderCollectJob 1, 2).
        viewModelScope.launch { LoaderCollectJob(this@PokerAiHandsViewModel, 1)() }
        viewModelScope.launch { LoaderCollectJob(this@PokerAiHandsViewModel, 2)() }
    }

    /**
     * A reset cancels any running load and always starts one; paging is skipped while loading or
     * after the last page.
     */
    fun refresh(resetList: Boolean) {
        if (resetList) {
            refreshJob?.cancel()
        } else if (_loading.value || !_hasMore.value) {
            return
        }

        _loading.value = true
        if (resetList) {
            // Reset restarts paging at offset 0; the seen ids are forgotten once the first page
            // arrives, and that page replaces the list.
            _currentCount = 0
            _hasMore.value = true
        }
        refreshJob = viewModelScope.launch { loadPage(resetList) }
    }

    private suspend fun loadPage(resetList: Boolean) {
        try {
            val response = apiService.getPokerAIHands(pageSize, _currentCount)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                _errorEvent.trySend("HTTP ${response.code()}")
                return
            }
            val page = body.results.orEmpty()
            if (resetList) seenIds.clear()
            // Hands already shown are dropped, so overlapping pages never duplicate rows.
            val fresh = page.filter { seenIds.add(it.id) }
            _hands.value = if (resetList) fresh else _hands.value + fresh
            // The offset advances by the raw page size, duplicates included, to match the server's
            // paging.
            _currentCount += page.size
            // A short page, e.g. 12 of 25, marks the end; an empty page does too.
            _hasMore.value = page.size >= pageSize
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _errorEvent.trySend(e.message ?: e.toString())
        } finally {
            // Cleared on completion or failure; a load cancelled by a newer reset leaves the flag to
            // the newer load.
            if (currentCoroutineContext().isActive) _loading.value = false
        }
    }

    private suspend fun loadCachedHands() {
        // A missing cache entry leaves the list empty and cacheLoaded false.
        val cached = cacheStore.load<List<PokerAIHandResult>>("poker_ai", "all") ?: return
        if (refreshJob != null) return
        _hands.value = cached
        // Paging resumes after the cached hands, e.g. 50 cached means the next page starts at
        // offset 50.
        _currentCount = cached.size
        _cacheLoaded.value = true
        seenIds.clear()
        seenIds.addAll(cached.map { it.id })
    }

    // The names CacheLoadCoroutine and SuspendActionRunner use for the same state
    val isLoading get() = _loading
    val isRefreshing get() = _refreshing
    val errors get() = _errorEvent
    val api get() = apiService
    val cacheRepository get() = cacheStore

    // The names the hands screen (HandDetailsKt.PokerAiHandsScreen) reads and calls
    val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    val selectionMode = MutableStateFlow(false)
    private val _isLoaded = MutableStateFlow(false)
    val isLoaded: StateFlow<Boolean> = _isLoaded
    val showSettings get() = _showFiltersSheetState
    private val _showAnalyze = MutableStateFlow(false)
    val showAnalyze: StateFlow<Boolean> = _showAnalyze
    val hideBottomBar: StateFlow<Boolean> = combine(_showDetails, _showAnalyze) { details, analyze -> details || analyze }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val selectedHand: StateFlow<PokerAIHandResult?> = combine(_hands, _selectedHandId) { list, id -> list.firstOrNull { it.id == id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private var mainViewModel: MainViewModel? = null

    fun observe(mainViewModel: MainViewModel) { this.mainViewModel = mainViewModel }

    /** The first page; the list counts as loaded (empty state allowed) once it has come in. */
    fun loadHands(context: Context) {
        refresh(resetList = true)
        val job = refreshJob
        viewModelScope.launch { job?.join(); _isLoaded.value = true }
    }

    /** Opens the hand [handId] (a deep link's or a tapped one) once it is listed. */
    fun openHand(handId: String?) {
        if (handId == null) return
        _selectedHandId.value = handId
        _showDetails.value = true
    }

    fun openSettings() { _showFiltersSheetState.value = true }
    fun closeSettings() { _showFiltersSheetState.value = false }
    fun openLearnMore() { mainViewModel?.navigate(AppRoute.HelpCenter) }
    fun openAnalyze() { _showAnalyze.value = true }

    /** The analyze sheet closes; a hand it saved is listed. */
    fun closeAnalyze() {
        _showAnalyze.value = false
        refresh(resetList = true)
    }

    /** The opened hand, which a deleted hand's event clears (ResultCollector 1 calls it refreshSignal). */
    val refreshSignal get() = _selectedHandId

    fun closeDetails() {
        _showDetails.value = false
        _selectedHandId.value = null
    }

    companion object {
        /** The static form LoadContinuation (the compiled state machine of loadCachedHands) resumes it through. */
        @JvmStatic
        suspend fun loadCachedHands(owner: PokerAiHandsViewModel) = owner.loadCachedHands()
    }
}
