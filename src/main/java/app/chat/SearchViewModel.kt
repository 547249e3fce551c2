package app.chat

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.PreferencesManager
import app.format.FormatUtil
import app.welvaro.ActivitiesViewModel
import app.welvaro.FollowStateEvent
import com.zalnemex.pokerx.data.model.PostResult
import d0.StringUtils
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(@SuppressLint("StaticFieldLeak") internal val context: Context, internal val apiService: ApiService, @JvmField internal val preferences: PreferencesManager) : ViewModel() {

    private val maxHistorySize: Int = 20


    val queryState = MutableStateFlow("")
    private val query: StateFlow<String> = queryState
    
    @JvmField internal val searchHistoryState = MutableStateFlow<List<String>>(emptyList())
    @JvmField val searchHistory: StateFlow<List<String>> = searchHistoryState
    
    internal val userResultsState = MutableStateFlow<List<TrendingUserResult>>(emptyList())
    private val userResults: StateFlow<List<TrendingUserResult>> = userResultsState
    // ---- Tab & query state ----
    internal val tabState = MutableStateFlow(SearchTab.POSTS)
    private val tab:     StateFlow<SearchTab> = tabState

    private val submittedQueryState = MutableStateFlow("")
    internal val submittedQuery: StateFlow<String> = submittedQueryState

    private val isLoadingState = MutableStateFlow(false)
    private val isLoading: StateFlow<Boolean> = isLoadingState

    // ---- Posts state ----
    internal val postsState    = MutableStateFlow<List<PostResult>>(emptyList())
    @JvmField val posts:        StateFlow<List<PostResult>> = postsState
    internal var postsOffset   = 0
    internal val postsLoadingState = MutableStateFlow(false)
    private val postsLoading: StateFlow<Boolean> = postsLoadingState
    internal val postsEndState     = MutableStateFlow(false)
    private val postsEnd: StateFlow<Boolean> = postsEndState
    internal val postsCanLoadState = MutableStateFlow(true)
    private val postsCanLoad: StateFlow<Boolean> = postsCanLoadState
    // ---- Users state ----
    internal val usersState    = MutableStateFlow<List<UserResult>>(emptyList())
    @JvmField val users:        StateFlow<List<UserResult>> = usersState
    internal var usersOffset   = 0
    internal val usersLoadingState = MutableStateFlow(false)
    private val usersLoading: StateFlow<Boolean> = usersLoadingState
    internal val usersEndState     = MutableStateFlow(false)
    private val usersEnd: StateFlow<Boolean> = usersEndState
    internal val usersCanLoadState = MutableStateFlow(true)
    private val usersCanLoad:  StateFlow<Boolean> = usersCanLoadState

    // ---- One-time events ----
    internal val eventChannel = Channel<SearchEvent>(Channel.BUFFERED)
    private val events = eventChannel.receiveAsFlow()

    internal val pageSize = 25

    internal val seenPostIds: MutableSet<String> = mutableSetOf()
    internal val seenUserIds: MutableSet<String> = mutableSetOf()
    private var postsJob: Job? = null
    private var usersJob: Job? = null
    
    init {
        // Load search history
        searchHistoryState.value = preferences.getStringList("search_history") ?: emptyList()
        
        viewModelScope.launch(block = SearchResultCoroutine(this, null, 2))

        viewModelScope.launch(block = SearchResultCoroutine(this, null, 0))

        viewModelScope.launch(block = SearchResultCoroutine(this, null, 1))
    }

    fun submit() {
        // The query is trimmed before the empty check, so a query of only spaces does nothing and
        // never reaches history or a search.
        val q = queryState.value.trim()
        if (q.isEmpty()) return

        // Persist to search history
        val trimmed = q.trim()
        if (trimmed.isNotEmpty()) {
            // History is most recent first and holds each query once: a repeat moves to the front
            // instead of being added again, and the list is cut to maxHistorySize (20) entries.
            searchHistoryState.update { current ->
                val updated = (listOf(trimmed) + current.filter { it != trimmed })
                    .take(maxHistorySize)
                updated
            }
            val currentList = searchHistoryState.value
            // The list is read back after the update so the saved history matches what the state
            // holds.
            preferences.putStringList("search_history", currentList)
        }

        // submittedQuery is set before the load starts, so the page request uses this query and
        // not whatever is typed afterwards.
        submittedQueryState.value = q
        searchedFor[tabState.value] = q
        // Only the active tab is reloaded; the other tab keeps its old results until it is loaded.
        when (tabState.value) {
            SearchTab.POSTS -> loadPosts(reset = true)
            SearchTab.USERS -> loadUsers(reset = true)
        }
    }

    fun loadPosts(reset: Boolean) {
        // A load already running blocks a next-page one (a reset cancels it), so pages cannot be fetched
        // twice at the same offset.
        if (postsLoadingState.value && !reset) return
        // A next-page load stops once postsCanLoad is false; a reset always goes ahead and sets it
        // back to true.
        if (!reset && !postsCanLoadState.value) return
        postsLoadingState.value = true
        // The reset clears the offset, list and seen ids before the request starts, so no result
        // from the old query is kept or deduplicated against.
        if (reset) {
            postsJob?.cancel()
            postsOffset = 0
            postsState.value = emptyList()
            seenPostIds.clear()
            postsCanLoadState.value = true
            postsEndState.value = false
        }
        postsJob = viewModelScope.launch(block = SearchResultCoroutine(this, null, 3))
    }

    fun loadUsers(reset: Boolean) {
        // Same guards as loadPosts: a reset cancels a running load, and paging stops when usersCanLoad is
        // false unless reset.
        if (usersLoadingState.value && !reset) return
        if (!reset && !usersCanLoadState.value) return
        usersLoadingState.value = true
        if (reset) {
            usersJob?.cancel()
            usersOffset = 0
            usersState.value = emptyList()
            // seenUserIds is cleared with the list so a user from an earlier query can show up
            // again in the new results.
            seenUserIds.clear()
            usersCanLoadState.value = true
            usersEndState.value = false
        }
        usersJob = viewModelScope.launch(block = SearchResultCoroutine(this, null, 4))
    }

    fun setLoading(loading: Boolean) {
        StringUtils.setFlowValue(loading, isLoadingState, null)
    }

    // ---- Optimistic follow update ----
    // Updates following state across all user lists without a full refresh.
    fun updateFollowState(userId: String, isFollowing: Boolean) {
        // The same user can appear in both the search results and the trending list, so both are
        // changed to keep the follow state consistent.
        usersState.update { current -> current.map { if (it.userId == userId) it.copy(isFollowing = isFollowing) else it } }
        // Also update in the trending user results
        userResultsState.update { current -> current.map { if (it.user.userId == userId) it.copy(user = it.user.copy(isFollowing = isFollowing)) else it } }
    }

    // Shared follow events keep the user lists in step with follows made on other screens.
    fun handleUserEvents(event: Any?) {
        if (event is FollowStateEvent) updateFollowState(event.userId, event.isFollowing)
    }

    // Shared post events (like, bookmark, comment) update the matching post in the results.
    fun handlePostEvents(event: Any?) {
        if (event !is ActivitiesViewModel) return
        postsState.update { current -> current.map { if (it is PostResult && it.id == event.postId) FormatUtil.applyPostVote(it, event) else it } }
    }

    // LambdaDispatch case 21 (the keyboard's search action) calls it under this name.
    fun search() = submit()

    // ---- The names SearchScreensKt reads (written for another version of this view model) ----
    @JvmField val searchText: StateFlow<String> = queryState
    @JvmField val recommendedUsers: StateFlow<List<TrendingUserResult>> = userResultsState
    @JvmField val selectedTab: StateFlow<SearchTab> = tabState
    @JvmField val searchedQuery: StateFlow<String> = submittedQuery
    @JvmField val hasSearchedPosts: StateFlow<Boolean> = postsEndState
    @JvmField val hasSearchedUsers: StateFlow<Boolean> = usersEndState
    // A load with nothing listed yet is the first page; one with results listed is the next page.
    @JvmField val isLoadingPosts = pageLoad(postsLoadingState, postsState, nextPage = false)
    @JvmField val isLoadingUsers = pageLoad(usersLoadingState, usersState, nextPage = false)
    @JvmField val isLoadingMorePosts = pageLoad(postsLoadingState, postsState, nextPage = true)
    @JvmField val isLoadingMoreUsers = pageLoad(usersLoadingState, usersState, nextPage = true)
    private val showDialogState = MutableStateFlow(false)
    /** The confirmation before the whole history is cleared. */
    @JvmField val showDialog: StateFlow<Boolean> = showDialogState
    private val searchedFor = mutableMapOf<SearchTab, String>()

    private fun pageLoad(loading: StateFlow<Boolean>, list: StateFlow<List<*>>, nextPage: Boolean) =
        combine(loading, list) { busy, items -> busy && items.isNotEmpty() == nextPage }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The field's text; clearing it brings the history back in place of the results. */
    fun setSearchText(text: String) {
        queryState.value = text
        if (text.isNotEmpty()) return
        submittedQueryState.value = ""
        postsEndState.value = false
        usersEndState.value = false
        searchedFor.clear()
    }

    /** Picks a result tab; a tab not yet searched for the submitted query loads its first page. */
    fun selectTab(tab: SearchTab) {
        tabState.value = tab
        val q = submittedQuery.value
        if (q.isEmpty() || searchedFor[tab] == q) return
        searchedFor[tab] = q
        when (tab) {
            SearchTab.POSTS -> loadPosts(reset = true)
            SearchTab.USERS -> loadUsers(reset = true)
        }
    }

    fun loadMorePosts() = loadPosts(reset = false)

    fun loadMoreUsers() = loadUsers(reset = false)

    fun removeSearchHistory(query: String) {
        searchHistoryState.update { current -> current - query }
        preferences.putStringList("search_history", searchHistoryState.value)
    }

    fun showClearHistoryDialog() { showDialogState.value = true }

    fun dismissDialog() { showDialogState.value = false }

    fun clearSearchHistory() {
        showDialogState.value = false
        searchHistoryState.value = emptyList()
        preferences.putStringList("search_history", emptyList())
    }

    // A user row's follow button has already told the server; the lists take the new state.
    fun setUserFollowing(userId: String, isFollowing: Boolean) = updateFollowState(userId, isFollowing)
}
