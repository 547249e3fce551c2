package app.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SafeApiCall.Companion.safeApiCall
import app.database.PreferencesManager
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lists the signed-in user's bookmarked posts page by page, dropping post ids already shown.
 */
class UserListViewModel2(
    private val context: Context,
    private val apiService: ApiService,
    private val currentUserStore: PreferencesManager
) : ViewModel() {

    private var pageIndex = 0
    private val pageSize = 25

    private val usersFlow = MutableStateFlow<List<UserPostBookmarkResult>>(emptyList())
    val users: StateFlow<List<UserPostBookmarkResult>> = usersFlow

    private val refreshingFlow = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingFlow

    private val endReachedFlow = MutableStateFlow(false)
    val endReached: StateFlow<Boolean> = endReachedFlow

    private val canLoadMoreFlow = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = canLoadMoreFlow

    private val seenIds = mutableSetOf<String>()

    private val eventChannel = Channel<String>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { loadUsers(reset = false) }
    }

    /**
     * Loads the next page of users, or clears the list and starts over when [reset] is true.
     * Without a signed-in user id nothing is requested and the list is marked as finished.
     */
    fun loadUsers(reset: Boolean = false) {
        // A request already in flight blocks any new call, including a reset.
        if (refreshingFlow.value) return
        // A reset bypasses the canLoadMore check so the list can restart after it reached the end.
        if (!reset && !canLoadMoreFlow.value) return

        refreshingFlow.value = true
        if (reset) {
            pageIndex = 0
            usersFlow.value = emptyList()
            seenIds.clear()
            canLoadMoreFlow.value = true
            endReachedFlow.value = false
        }

        // A missing or empty user id ends loading at once and marks the list finished, without any
        // request.
        val userId = currentUserStore.getUserResult()?.userId
        if (userId.isNullOrEmpty()) {
            refreshingFlow.value = false
            endReachedFlow.value = true
            return
        }

        viewModelScope.launch {
            safeApiCall { apiService.getUserPostBookmarks(userId, pageSize, pageIndex * pageSize) }.onSuccess {
                // Posts already in seenIds are skipped, so a page that repeats a bookmark appends
                // only new ids.
                val fresh = it.results.filterNot { friend -> friend.postResult.id in seenIds }
                fresh.forEach { friend -> seenIds.add(friend.postResult.id) }
                usersFlow.update { current -> current + fresh }

                pageIndex++
                canLoadMoreFlow.value = it.hasMore
                endReachedFlow.value = !it.hasMore
            }.onFailure {
                // On failure canLoadMore and endReached keep their previous values, so a later
                // call can retry.
                errorState.value = FormatUtil.getErrorMessage(context, it)
                eventChannel.send(FormatUtil.getErrorMessage(context, it))
            }
            // Cleared after both outcomes so a failed request does not leave loading blocked.
            refreshingFlow.value = false
        }
    }

    // -- The names the bookmarks screen and EventDispatcher case 10 (a like applied to a bookmarked post) use --
    @JvmField val bookmarks = usersFlow
    // The bookmarks screen (BookmarksScreenKt): a page request in flight, the last load's error, and whether more pages may come.
    @JvmField val isLoading = refreshingFlow
    @JvmField val isRefreshing = refreshingFlow
    @JvmField val errorState = MutableStateFlow<String?>(null)
    var hasMore: Boolean
        get() = canLoadMoreFlow.value
        set(value) { canLoadMoreFlow.value = value }
    val bookmarkedPostIds get() = seenIds
}
