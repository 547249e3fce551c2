package app.chat

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.network.ApiService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserListViewModel(
    val context: Context,
    internal val apiService: ApiService,
) : ViewModel() {

    internal val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery

    internal val trendingUsers = MutableStateFlow<List<TrendingUserResult>>(emptyList())
    val trendingUsersFlow: StateFlow<List<TrendingUserResult>> = trendingUsers

    private val idType = MutableStateFlow(UserIdType.PokerXID)
    val idTypeFlow: StateFlow<UserIdType> = idType

    internal val filterText = MutableStateFlow("")
    val filterTextFlow: StateFlow<String> = filterText

    internal val users = MutableStateFlow<List<UserResult>>(emptyList())
    val usersFlow: StateFlow<List<UserResult>> = users

    internal val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading

    internal val isLoaded = MutableStateFlow(false)
    val isLoadedFlow: StateFlow<Boolean> = isLoaded

    private val hasMore = MutableStateFlow(true)
    val hasMoreFlow: StateFlow<Boolean> = hasMore

    private val isSearching = MutableStateFlow(false)
    val isSearchingFlow: StateFlow<Boolean> = isSearching

    private val isUpdating = MutableStateFlow(false)
    val isUpdatingFlow: StateFlow<Boolean> = isUpdating

    private val error = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = error

    /**
     * Buffered channel: a send does not suspend until the buffer is full, and each event goes to
     * only one collector.
     */
    private val pageRequests = Channel<Unit>(Channel.BUFFERED)
    val pageRequestFlow = pageRequests.receiveAsFlow()

    private val actionRequests = Channel<Unit>(Channel.BUFFERED)
    val actionRequestFlow = actionRequests.receiveAsFlow()

    internal val mode = MutableStateFlow(DiscoverFriendsMode.Browse)
    internal val totalCount = MutableStateFlow(0)
    internal val isReady = MutableStateFlow(false)
    internal val events = Channel<String>(Channel.BUFFERED)

    var page = 0
    val pageSize = 25
    val seenUserIds = mutableSetOf<String>()

    init {
        // Both loads start in parallel on construction, and the order in which they complete is
        // not fixed.
        viewModelScope.launch(block = DiscoverFriendsLoadSuspend(this@UserListViewModel, null, 3))
        viewModelScope.launch(block = DiscoverFriendsLoadSuspend(this@UserListViewModel, null, 2))
    }

        fun refresh(isRefreshing: Boolean) {
        val refresh = isRefreshing
        // Only one page load runs at a time. A call made while a load is in progress is dropped,
        // not queued.
        if (isLoading.value) return
        // Without a refresh, paging stops once hasMore is false.
        if (!refresh && !hasMore.value) return

        // Paging state is reset before the load starts. This makes the load begin at page 0, and
        // it stops the seen-id set from filtering out users who are being reloaded.
        if (refresh) {
            page = 0
            users.value = emptyList()
            seenUserIds.clear()
            hasMore.value = true
            isLoaded.value = false
        }

        // The flag is set before launching, so a second call that arrives before the coroutine
        // runs is rejected.
        isLoading.value = true
        viewModelScope.launch(block = DiscoverFriendsLoadSuspend(this@UserListViewModel, null, 4))
    }

        fun updateFollowState(
        userId: String,
        isFollowing: Boolean,
    ) {
        // Follow state is updated in both lists so that a user shown in each stays consistent. If
        // no user matches the id, the lists are left unchanged.
        users.update { list ->
            list.map { u ->
                if (u.userId == userId) u.copy(isFollowing = isFollowing) else u
            }
        }
        trendingUsers.update { list ->
            list.map { tu ->
                if (tu.user.userId == userId) tu.copy(user = tu.user.copy(isFollowing = isFollowing)) else tu
            }
        }
    }

    // ── The discover-friends screen (FriendsContent, DiscoverFriendsScreen.kt): the names it reads ──
    private val searchTypeState = MutableStateFlow(SearchType.CHANNELS)
    private val scannerVisible = MutableStateFlow(false)
    private val noQrDialogVisible = MutableStateFlow(false)

    /** The typed query (the search field). */
    val searchText: StateFlow<String> get() = searchQueryFlow
    val searchMode: StateFlow<SearchType> get() = searchTypeState
    val selectedTab: StateFlow<SearchType> get() = searchTypeState
    val searchResults: StateFlow<List<UserResult>> get() = usersFlow
    /** A search page in flight (the results' spinner). */
    val showResults: StateFlow<Boolean> get() = isLoadingFlow
    /** A search page answered (the load sets isLoaded when a page is done): an empty list then says none was found. */
    val showFilters: StateFlow<Boolean> get() = isLoadedFlow
    private val qrCode = MutableStateFlow<androidx.compose.ui.graphics.ImageBitmap?>(null)
    /** The viewer's QR code on the card (setCurrentUser draws it). */
    val qrCodeBitmap: StateFlow<androidx.compose.ui.graphics.ImageBitmap?> get() = qrCode
    val showDiscoverFriendsCard: StateFlow<Boolean> get() = scannerVisible
    /** The "no QR code found" alert. */
    val showTrending: StateFlow<Boolean> get() = noQrDialogVisible

    /** A new query searches users from the first page; an empty one goes back to the trending users. */
    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
        if (query.isBlank()) {
            mode.value = DiscoverFriendsMode.Browse
            users.value = emptyList()
            isLoaded.value = false
            return
        }
        mode.value = DiscoverFriendsMode.Search
        refresh(true)
    }

    fun changeSearchTab(tab: SearchType) {
        searchTypeState.value = tab
        if (searchQuery.value.isNotBlank()) refresh(true)
    }

    /** Draws the viewer's QR code: it carries the PokerX ID, which a scan of it looks up (onQrCodeScanned). */
    fun setCurrentUser(user: UserResult?) {
        if (user == null) qrCode.value = null
        else viewModelScope.launch { qrCode.value = app.format.QRCodeUtils.generate(user.pokerXId, Color.Black, Color.White) }
    }

    /** Follow events are collected from the start (the init's variant 3), so nothing more is needed. */
    fun observeFollowEvents(mainViewModel: app.main.MainViewModel) {}

    fun observeProfileEvents(mainViewModel: app.main.MainViewModel) {}

    /** A card's tap: the user's follow state as the card shows it. */
    fun updateFollowStatus(user: UserResult, trending: TrendingUserResult?) = updateFollowState(user.userId, user.isFollowing)

    fun openScanner() { scannerVisible.value = true }

    fun showPhotoAlbumPicker() = openScanner()

    fun closeScanner() { scannerVisible.value = false }

    /** A code read by the scanner is looked up as a query; an image with none shows the alert. */
    fun onQrCodeScanned(result: String) {
        closeScanner()
        if (result.isBlank()) noQrDialogVisible.value = true else onSearchQueryChanged(result)
    }

    fun dismissDialog() { noQrDialogVisible.value = false }
}
