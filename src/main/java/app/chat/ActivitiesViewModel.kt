package app.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.local.AppCacheItem
import com.zalnemex.pokerx.data.model.ActivityResult
import com.zalnemex.pokerx.data.network.ApiService
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.cache.AppCacheRepository
import app.format.FormatUtil
import app.logging.AppLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import app.welvaro.FollowStateEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer

class ActivitiesViewModel(
    val context: Context,
    val apiService: ApiService,
    val cacheRepository: AppCacheRepository
) : ViewModel() {
    val activitiesState = MutableStateFlow<List<ActivityResult>>(emptyList())

    val activitiesStateView = activitiesState

    // The list under the name a tapped activity (LambdaDispatch case 20) marks it read in.
    val activities get() = activitiesState
    var loadedCount = 0

    val isLoading = MutableStateFlow(false)

    val isLoadingView = isLoading
    val isLoaded = MutableStateFlow(false)

    val isLoadedView = isLoaded
    val hasMore = MutableStateFlow(true)

    val hasMoreView = hasMore
    val isLoadingMore = MutableStateFlow(false)

    val isLoadingMoreView = isLoadingMore
    val pageSize = 25

    val seenIds = mutableSetOf<String>()
    /**
     * Buffered channels hold one-shot UI events until the collector is ready; receiveAsFlow hands
     * each event to a single collector only.
     */
    val readChannel = Channel<Unit>(Channel.BUFFERED)

    val readFlow = readChannel.receiveAsFlow()
    val followChannel = Channel<Unit>(Channel.BUFFERED)

    val followFlow = followChannel.receiveAsFlow()
    val unfollowChannel = Channel<Unit>(Channel.BUFFERED)

    val unfollowFlow = unfollowChannel.receiveAsFlow()
    val clearChannel = Channel<Unit>(Channel.BUFFERED)

    val clearFlow = clearChannel.receiveAsFlow()
    val moreChannel = Channel<Unit>(Channel.BUFFERED)

    val moreFlow = moreChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            loadCachedActivities()
        }
    }

    /** Load activities with SWR cache — show cached data first, then refresh from API */
    private suspend fun loadCachedActivities() {
        val fullKey = app.database.CacheKeys.compose("activities", "all")
        AppLogger.debug("[AppCacheRepository] loading item namespace=%s key=%s", "activities", "all")
        val dbItem = cacheRepository.dao.get(fullKey)
        // A missing row or a decode failure both give null, so a bad cache entry is skipped rather
        // than crashing startup.
        val total = if (dbItem == null) {
            AppLogger.debug("[AppCacheRepository] no item found for fullKey=%s", fullKey)
            null
        } else {
            try {
                val decoded = cacheRepository.json.decodeFromString(serializer<List<ActivityResult>?>(), String(dbItem.data, Charsets.UTF_8)) as List<ActivityResult>?
                AppLogger.debug("[AppCacheRepository] load successful cachedAt=%d", dbItem.cachedAt)
                decoded
            } catch (e: Exception) {
                AppLogger.warn(e, "[AppCacheRepository] decode error for fullKey=%s", fullKey)
                null
            }
        }
        // Cached rows are shown first and seenIds is rebuilt from them so the network refresh can
        // recognise duplicates; with 25 cached items loadedCount becomes 25.
        if (total != null) {
            activitiesState.value = total
            loadedCount = total.size
            isLoaded.value = true
            seenIds.clear()
            seenIds.addAll(total.map { it.id })
        }
        // The reset load always follows, cache hit or not, and sets loadedCount back to 0 so the
        // refresh starts at the first page.
        loadActivities(reset = true)
    }

    /** Clear activities cache */
    private suspend fun clearActivitiesCache() {
        try {
            cacheRepository.removeItem("activities", "all")
        } catch (e: Exception) {
            AppLogger.error(e, "[ActivitiesViewModel] cache remove failed")
        }
    }

    /** Load activities from API */
    fun loadActivities(reset: Boolean) {
        // Only one load runs at a time; a non-reset load also stops once hasMore is false.
        if (isLoading.value) return
        if (!reset && !hasMore.value) return

        // isLoading is set before the coroutine starts so a second call straight after returns
        // early.
        isLoading.value = true
        if (reset) {
            loadedCount = 0
            hasMore.value = true
            // A reset clears the loaded flag and the seen ids so the next page is judged from
            // a clean state.
            isLoaded.value = false
            seenIds.clear()
        }

        // The load itself is CacheLoadCoroutine's case 1 (loadActivities), with reset as its refresh flag.
        viewModelScope.launch {
            when (val result = SafeApiCall.call { apiService.getActivities(pageSize, loadedCount) }) {
                is ApiSuccess -> {
                    val response = result.data
                    if (reset) {
                        activitiesState.value = emptyList()
                        seenIds.clear()
                    }
                    val newItems = response.activities.filter { seenIds.add(it.id) }
                    activitiesState.update { it + newItems }
                    loadedCount += pageSize
                    hasMoreView.value = response.hasMore
                    try {
                        cacheRepository.save("activities", "all", activitiesState.value)
                    } catch (e: Exception) {
                        AppLogger.error(e, "[ActivitiesViewModel] cache save failed")
                        errors.trySend(e.message ?: "")
                    }
                }
                is ErrorResult -> {
                    AppLogger.error(result.error, "[ActivitiesViewModel] loadActivities failed")
                    errors.trySend(FormatUtil.errorMessage(context, result.error))
                }
            }
            isLoading.value = false
            isLoaded.value = true
        }
    }

    // The error messages the load sends (CacheLoadCoroutine case 1), read by the screen as errorEvent.
    val errors = Channel<String>(Channel.BUFFERED)
    val errorEvent = errors.receiveAsFlow()

    /**
     * Whether the user follows the signed-in user and is followed by them, for an activity row
     * (SuspendActionRunner.checkFollow with ActivityActionCoroutine's case 0); a failure reports
     * both as false.
     */
    fun checkFollowStatus(userId: String, onResult: (Boolean, Boolean) -> Unit) {
        viewModelScope.launch {
            when (val result = SafeApiCall.call { apiService.checkFollow(userId) }) {
                is ApiSuccess -> onResult(result.data.isFollower, result.data.isFollowing)
                is ErrorResult -> {
                    AppLogger.d(result.error, "[ActivitiesViewModel] checkFollow failed for %s", userId)
                    onResult(false, false)
                }
            }
        }
    }

    // -- The activities screen's names (ActivitiesScreen) --
    private val showMarkAllReadDialog = MutableStateFlow(false)
    val showMarkAllReadDialogView: StateFlow<Boolean> = showMarkAllReadDialog
    private val unreadCount = MutableStateFlow(0)
    /** The server's count of unread activities, asked again after each load and each read. */
    val unreadCountFlow: StateFlow<Int> = unreadCount

    fun openMarkAllReadDialog() { showMarkAllReadDialog.value = true }

    fun closeMarkAllReadDialog() { showMarkAllReadDialog.value = false }

    fun loadActivities(isPullToRefresh: Boolean, then: () -> Unit = { refreshUnreadCount() }) {
        loadActivities(isPullToRefresh)
        viewModelScope.launch { isLoading.first { !it }; then() }
    }

    fun refreshUnreadCount() {
        viewModelScope.launch {
            val result = SafeApiCall.call { apiService.getActivitiesUnreadCount() }
            if (result is ApiSuccess) unreadCount.value = result.data.result
        }
    }

    fun markAllAsRead() {
        closeMarkAllReadDialog()
        viewModelScope.launch {
            when (val result = SafeApiCall.call { apiService.markAllActivitiesRead() }) {
                is ApiSuccess -> {
                    activitiesState.update { list -> list.map { it.copy(read = true) } }
                    refreshUnreadCount()
                }
                is ErrorResult -> errors.trySend(FormatUtil.errorMessage(context, result.error))
            }
        }
    }

    /** A follow changed elsewhere: the list is loaded again, so its follow rows are current. */
    fun onFollowChanged(event: FollowStateEvent) = loadActivities(isPullToRefresh = true)

    /** A new activity arrived (a notification tap): the list is loaded again. */
    fun onNewActivity(event: Any) = loadActivities(isPullToRefresh = true)

    companion object {
        /** The static form SubscribeContinuation resumes: the suspend member without arguments or locals, the cache's removal. */
        @JvmStatic
        suspend fun subscribe(viewModel: ActivitiesViewModel) = viewModel.clearActivitiesCache()
    }
}
