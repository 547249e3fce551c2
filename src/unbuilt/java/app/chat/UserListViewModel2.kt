package app.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lists the signed-in user's friends page by page, dropping ids already shown.
 */
class UserListViewModel2(
    private val context: Context,
    private val apiService: ApiService,
    private val currentUserStore: PreferencesManager
) : ViewModel() {

    private var pageIndex = 0
    /**
     * pageIndex and pageSize are never sent; the request depends only on the user id.
     */
    private val pageSize = 25

    private val usersFlow = MutableStateFlow<List<UserResult>>(emptyList())
    val users: StateFlow<List<UserResult>> = usersFlow

    private val refreshingFlow = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingFlow

    private val endReachedFlow = MutableStateFlow(false)
    val endReached: StateFlow<Boolean> = endReachedFlow

    private val canLoadMoreFlow = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = canLoadMoreFlow

    private val seenIds = mutableSetOf<String>()

    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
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
            safeApiCall { apiService.getProfile(userId) }.onSuccess {
                // Friends already in seenIds are skipped, so a repeated profile response appends
                // only new ids.
                val fresh = it.friends.filterNot { friend -> friend.id in seenIds }
                fresh.forEach { friend -> seenIds.add(friend.id) }
                usersFlow.update { current -> current + fresh }

                canLoadMoreFlow.value = it.hasMore
                endReachedFlow.value = !it.hasMore
            }.onFailure {
                // On failure canLoadMore and endReached keep their previous values, so a later
                // call can retry.
                eventChannel.send(FormatUtil.countryDisplayName(context, it))
            }
            // Cleared after both outcomes so a failed request does not leave loading blocked.
            refreshingFlow.value = false
        }
    }
}
