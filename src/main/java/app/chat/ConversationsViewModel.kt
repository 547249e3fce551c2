package app.chat

import androidx.lifecycle.ViewModel
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import d0.StringUtils
import com.zalnemex.pokerx.data.model.ChatConversationResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ConversationsViewModel(private val apiService: ApiService) : ViewModel() {


    private val conversationsState = MutableStateFlow<List<ChatConversationResult>>(emptyList())
    private val conversations: StateFlow<List<ChatConversationResult>> = conversationsState
    
    private val hasMoreState = MutableStateFlow(false)
    private val hasMore: StateFlow<Boolean> = hasMoreState
    
    private val refreshingState = MutableStateFlow(false)
    private val refreshing: StateFlow<Boolean> = refreshingState
    
    private val loadingState = MutableStateFlow(false)
    private val loading: StateFlow<Boolean> = loadingState

    private val eventChannel = Channel<Unit>(Channel.BUFFERED)
    private val events = eventChannel.receiveAsFlow()

    private var nextCursor: String? = null
    private val pageSize = 20
    private val knownIds: MutableSet<String> = mutableSetOf()

    private var hasLoaded = false

    /**
     * Cancelled in onCleared so a refresh does not outlive the view model.
     */
    private var refreshJob: kotlinx.coroutines.Job? = null
    override fun onCleared() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Fetches conversations and puts them at the top of the existing list,
     * keeping the older items that are not part of the fresh result.
     */
    internal suspend fun refreshConversations() {
        when (val result = SafeApiCall.safeApiCall { apiService.getConversations(pageSize, null) }) {
            is ApiSuccess -> {
                val response = result.data
                val freshList = response.results
                loadingState.value = true
                val freshIds = freshList.map { it.conversationId }.toSet()
                // Merge: fresh page at top, existing older items below
                val existing = conversationsState.value
                // Items in the fresh page replace their older copies, so a conversation is never
                // listed twice. For example, fresh [A, B] with existing [B, C] gives [A, B, C].
                val existingFiltered = existing.filter { it.conversationId !in freshIds }
                conversationsState.value = freshList + existingFiltered
                knownIds.clear()
                // knownIds is rebuilt from the merged list, so it always matches what is shown.
                knownIds.addAll(conversationsState.value.map { it.conversationId })
                // Update cursor/hasMore only on the very first load
                if (!hasLoaded) {
                    StringUtils.setFlowValue(response.hasMore, hasMoreState, null)
                    nextCursor = response.cursor
                    hasLoaded = true
                }
                // trySend does not suspend; with a buffered channel the signal is queued until
                // collected.
                eventChannel.trySend(Unit)
            }
            is ErrorResult -> {
                loadingState.value = true
                AppLogger.error(result.error, "[ConversationsViewModel] Error refreshing conversations")
            }
        }
    }

    // The conversations list screen (ConversationScreensKt) reads the list under this name.
    val conversationsView get() = conversations

    companion object {
        /** [refreshConversations] in the static form its suspend state machine (LoadContinuation2) resumes it by. */
        @JvmStatic
        suspend fun refreshConversations(viewModel: ConversationsViewModel) = viewModel.refreshConversations()
    }
}
