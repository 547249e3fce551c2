package app.main

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.tasks.CoroutineTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.cache.AppCacheRepository
import app.chat.ItemType
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.MediaUploader
import app.core.UserMetricManager
import app.database.PreferencesManager
import app.database.SecurePrefsManager
import app.logging.AppLogger
import app.media.AnalyticsHolder
import app.posts.CommentState
import app.profile.ProfileTab as PostTab
import app.profile.FollowTab as ProfileHandler
import app.provider.HomeNavigationEvent
import app.provider.NavigationEventWrapper
import app.provider.NavigationRoute
import app.provider.ProfileNavigationEvent
import app.welvaro.EventStreams
import app.welvaro.LanguageChangedEvent
import com.zalnemex.pokerx.data.model.AppUpdateInfo
import com.zalnemex.pokerx.data.model.GetActivitiesUnreadCountResponse
import com.zalnemex.pokerx.data.model.GetConversationsUnreadCountResponse
import com.zalnemex.pokerx.data.model.GetUserResponse
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.LogoutRequest
import com.zalnemex.pokerx.data.network.ApiService
import com.zalnemex.pokerx.ui.navigation.*
import com.zalnemex.pokerx.ui.navigation.MainScreen
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen, feed, login, result and update state shared by the main screens; every flow is mutable
 * and exposed as the same object, so collectors can also write to it.
 */
class MainViewModel(
    val userSession: PreferencesManager,
    val tokenStore: SecurePrefsManager,
    val apiService: ApiService,
    val contextProvider: ChatRepository,
    val loadPosts: UserMetricManager,
    val sessionManager: AuthenticationManager,
    val apiCallHandler: AppCacheRepository,
    val loadUserFollowers: MediaUploader,
) : ViewModel() {
    val _currentScreen = MutableStateFlow<MainScreen>(MainScreen.Home)
    val _feedSort = MutableStateFlow(CommentState.LATEST)
    val _feedTab = MutableStateFlow(PostTab.POSTS)
    val _currentUser = MutableStateFlow<UserResult?>(null)
    val _navigateToReport = MutableStateFlow(0)
    val _navigateToUserProfile = MutableStateFlow(0)

    val _navigateToUserProfileFromResult = MutableStateFlow(true)
    val _loginLoading = MutableStateFlow(false)
    val _errorMessageFlow: MutableStateFlow<Any?> = MutableStateFlow<Any?>(null)
    val _refreshUserFollowers = MutableStateFlow(false)
    val _refreshUserFollowing = MutableStateFlow("")

    val _hasResults = MutableStateFlow(false)
    val _items = MutableStateFlow<List<Any?>>(emptyList())
    val _itemsCount = MutableStateFlow(0)
    val _isFetching = MutableStateFlow(false)
    val _postsLoaded = MutableStateFlow(false)
    val _selectedUser = MutableStateFlow<UserResult?>(null)
    val _canPost = MutableStateFlow(false)
    val _draftUser = MutableStateFlow<UserResult?>(null)
    val _pendingUpdateInfo = MutableStateFlow<AppUpdateInfo?>(null)
    val _updateDismissed = MutableStateFlow(false)
    val _updateChecking = MutableStateFlow(false)

    /**
     * Buffered, so trySend from the open and navigate calls does not suspend; once the buffer is
     * full trySend fails and that event is dropped.
     */
    val navigationChannel = Channel<Any?>(Channel.BUFFERED)


    val clearLoginState = _currentScreen
    val feedSortFlow = _feedSort
    val feedTabFlow = _feedTab
    val currentUserFlow = _currentUser
    val navigateToReport = _navigateToReport
    val navigateToUserProfile = _navigateToUserProfile
 val navigateToUserProfileFromResult = _navigateToUserProfileFromResult
    val loginLoadingFlow = _loginLoading
    val errorMessageFlow = _errorMessageFlow
    val refreshUserFollowers = _refreshUserFollowers
    val refreshUserFollowing = _refreshUserFollowing

    val hasResultsFlow = _hasResults
    val itemsFlow = _items
    val itemsCountFlow = _itemsCount
    val isFetchingFlow = _isFetching
    val postsLoadedFlow = _postsLoaded
    val selectedUserFlow = _selectedUser
    val canPostFlow = _canPost
    val draftUserFlow = _draftUser
    val pendingUpdateInfoFlow = _pendingUpdateInfo
    val updateDismissedFlow = _updateDismissed
    val updateCheckingFlow = _updateChecking



    /**
     * receiveAsFlow hands each event to a single collector, so a navigation event is consumed once
     * and not replayed to a later collector.
     */
    val navigationFlow: Flow<Any?> = navigationChannel.receiveAsFlow()

    init {
        // Seeds the current user from stored preferences before the launched coroutines run, so
        // profile checks have a value at once.
        _currentUser.value = userSession.userResult
        // Holds whether the system currently lets this app post notifications, read once when the
        // view model is created.
        _navigateToUserProfileFromResult.value =
            NotificationManagerCompat
                .from(contextProvider.context)
                .areNotificationsEnabled()
        // The three startup coroutines (MainViewModelCoroutine 3, 2, 1) are missing from the
        // recovered code, so they are not launched.
    }

    // Main screen and navigation: the names the main NavHost, its route table, the tab
    // host and the drawer use for the state above.
    @Suppress("UNCHECKED_CAST")
    val screenKey get() = _currentScreen as MutableStateFlow<app.provider.ScreenKey>
    val uiStateFlow get() = _currentScreen
    fun showPostDetails(post: PostResult) = openPostDetails(post)
    fun showReport(reportType: ItemType, reportId: String) = openReport(reportType, reportId)
    fun clearState() = resetLogin()
    fun navigateBack() = openHome()

    // Poker tools: the poker-AI hands screen hides the bottom bar while its details or analyze sheet is open.
    val isBottomBarVisible = MutableStateFlow(true)
    fun setBottomBarVisible(visible: Boolean) { isBottomBarVisible.value = visible }
    val appUpdater get() = loadUserFollowers

    // The publish-post overlays over the main screen (app.main.ScreenContentLambda cases 2 and 3): the
    // bottom bar's publish button (NavigationActions 9) shows the first with no post; their dismiss
    // (NavActionHandler 4 and 5) hides them, and after a publish runs MainViewModelCoroutine 4 (no body in
    // any file): the cached post listings are expired.
    @JvmField val firstOverlayVisible = _postsLoaded
    @JvmField val firstOverlayState = _selectedUser
    @JvmField val secondOverlayVisible = _canPost
    @JvmField val secondOverlayState = _draftUser
    val postMenuVisible get() = _postsLoaded
    // The overlay's state is a post here (the edit, NavActionHandler 14), as ScreenContentLambda case 2 reads it.
    @Suppress("UNCHECKED_CAST") val postMenuTarget get() = _selectedUser as MutableStateFlow<Any?>
    val confirmDialogVisible get() = _canPost
    val confirmDialogTarget get() = _draftUser
    fun refreshPosts() { viewModelScope.launch { expirePostRelatedCaches() } }
    fun openFollowList(userId: String, handle: String, listType: ProfileHandler) = openUserFollows(userId, handle, listType)
    fun dismissUpdate() = clearPendingUpdate()

    // The full-screen media and message overlays over the main screen (AppNavKt.MainScreen): setItems
    // opens the media (the list, the page to start on, whether it may be downloaded) and
    // requestProfilePosts shows the message (the text before the flag).
    @JvmField val fullScreenMediaVisible = _hasResults
    @JvmField val fullScreenMediaItems = _items
    @JvmField val fullScreenMediaIndex = _itemsCount
    @JvmField val hasMore = _isFetching
    fun hideFullScreenMedia() { _hasResults.value = false }
    @JvmField val messageVisible = _refreshUserFollowers
    @JvmField val message = _refreshUserFollowing

    /**
     * The update check (CoroutineTask 1, off the main thread): a newer version than this one (10)
     * is offered, and one whose minimum supported version is above this one cannot be put off.
     */
    fun checkForUpdates() {
        viewModelScope.launch {
            val info = withContext(Dispatchers.IO) { CoroutineTask(loadUserFollowers, 1).invoke(null) } as AppUpdateInfo?
            if (info != null) {
                _updateDismissed.value = info.minSupportedVersionCode > 10
                _pendingUpdateInfo.value = info
            }
        }
    }

    /** The main screen's lifecycle: back in front, the unread counts are fetched again. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) refreshUnreadCounts()
    }

    // The start-up coroutines (MainViewModelCoroutine 3, 2, 1 have no body in any file): the signed-in
    // user is fetched again and the unread counts are read; the update check runs when the main
    // screen shows (renderUpdateScreen).
    init {
        viewModelScope.launch {
            val id = _currentUser.value?.id
            val result = if (id == null) null else SafeApiCall.safeApiCall { apiService.getUser(id) }
            if (result is ApiSuccess<*>) _currentUser.value = (result.data as GetUserResponse).result
        }
        refreshUnreadCounts()
    }

    // The toast over the main screen: the message showError / showMessage set, until it is hidden.
    val toastVisible: StateFlow<Boolean> = _errorMessageFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val toastMessage get() = _errorMessageFlow
    fun hideToast() { _errorMessageFlow.value = null }

    // The unread activities and messages (the home tab's and the drawer's badges).
    val activityBadge get() = _navigateToReport
    val chipBadge get() = _navigateToUserProfile

    fun refreshUnreadCounts() {
        viewModelScope.launch {
            val activities = SafeApiCall.safeApiCall { apiService.getActivitiesUnreadCount() }
            if (activities is ApiSuccess<*>) _navigateToReport.value = (activities.data as GetActivitiesUnreadCountResponse).result
            val messages = SafeApiCall.safeApiCall { apiService.getConversationsUnreadCount() }
            if (messages is ApiSuccess<*>) _navigateToUserProfile.value = (messages.data as GetConversationsUnreadCountResponse).result
        }
    }

    /**
     * Expires every cached post listing, including the profile tabs and the "all" news item, so
     * the next read goes back to the network. A failure is only logged and never thrown to the
     * caller.
     */
    suspend fun expirePostRelatedCaches() {
        try {
            apiCallHandler.expireNamespace("posts")
            apiCallHandler.expireNamespace("profile/posts")
            apiCallHandler.expireNamespace("profile/likes")
            apiCallHandler.expireNamespace("profile/comments")
            apiCallHandler.removeItem("news", "all")
        } catch (exception: Exception) {
            AppLogger.logger.debug(exception, "[MainViewModel] expirePostRelatedCaches failed")
        }
    }

    /**
     * Clears any previous error before showing the loading state, so a stale message never shows
     * during a new attempt.
     */
    fun startLogin() {
        _errorMessageFlow.value = null
        _loginLoading.value = true
    }

    /**
     * Each runPostAction and runSocialAction variant launches the same coroutine type and differs
     * only in the index it passes.
     */
    fun runPostAction1(
        postId: String,
        callback: (Any) -> Unit,
    ) {
        viewModelScope.launch(block = PostActionCoroutine2(this@MainViewModel, postId, callback, 1))
    }

    fun runPostAction0(
        postId: String,
        callback: (Any) -> Unit,
    ) {
        viewModelScope.launch(block = PostActionCoroutine2(this@MainViewModel, postId, callback, 0))
    }

    fun runPostAction2(
        postId: String,
        callback: (Any) -> Unit,
    ) {
        viewModelScope.launch(block = PostActionCoroutine2(this@MainViewModel, postId, callback, 2))
    }

    fun runPostAction3(
        postId: String,
        callback: (Any) -> Unit,
    ) {
        viewModelScope.launch(block = PostActionCoroutine2(this@MainViewModel, postId, callback, 3))
    }

    // The names the post screens bind (likePost(String, Function1) ...) for the runPostAction variants.
    fun bookmarkPost(postId: String, callback: (Boolean) -> Unit) = runPostAction0(postId) { callback(it as Boolean) }
    fun likePost(postId: String, callback: (Boolean) -> Unit) = runPostAction1(postId) { callback(it as Boolean) }
    fun unbookmarkPost(postId: String, callback: (Boolean) -> Unit) = runPostAction2(postId) { callback(it as Boolean) }
    fun unlikePost(postId: String, callback: (Boolean) -> Unit) = runPostAction3(postId) { callback(it as Boolean) }

    fun runSocialAction0(
        userId: String,
        callback: (Any) -> Unit,
    ) {
        // SocialActionCoroutine 0 is missing from the recovered code, so nothing is launched.
    }

    fun runSocialAction1(
        userId: String,
        callback: (Any) -> Unit,
    ) {
        // SocialActionCoroutine 1 is missing from the recovered code, so nothing is launched.
    }

    fun runSocialAction2(
        userId: String,
        callback: (Any) -> Unit,
    ) {
        // SocialActionCoroutine 2 is missing from the recovered code, so nothing is launched.
    }

    fun runSocialAction3(
        userId: String,
        callback: (Any) -> Unit,
    ) {
        // SocialActionCoroutine 3 is missing from the recovered code, so nothing is launched.
    }

    fun refresh() {
        // MainViewModelCoroutine 6 has no body in any file; its callers (a profile page saved: back, then refresh) want
        // the signed-in user fetched again, as reload does, so the drawer's header shows what was saved.
        reload()
    }

    fun reload() {
        // MainViewModelCoroutine 7 has no body in any file: the signed-in user is fetched again, as at the start
        // (init); an account the server no longer accepts (deleted) ends the session through the token refresh.
        viewModelScope.launch {
            val id = _currentUser.value?.id
            val result = if (id == null) null else SafeApiCall.safeApiCall { apiService.getUser(id) }
            if (result is ApiSuccess<*>) _currentUser.value = (result.data as GetUserResponse).result
        }
    }

    fun createComment(
        postId: String,
        parentCommentId: String?,
        commentBody: String,
        callback: (Any?, Any?) -> Unit,
    ) {
        // The parent comment id is passed both inside the request and on its own to the coroutine;
        // null means a top-level comment.
        val request = CreatePostCommentRequest(commentBody, parentCommentId)
        viewModelScope.launch(
            block =
                CreateCommentCoroutine(
                    this@MainViewModel,
                    postId,
                    request,
                    parentCommentId,
                    callback,
                ),
        )
    }

    fun updateComment(
        comment: PostCommentResult,
        callback: (Any?) -> Unit,
    ) {
        // CommentUpdateLambda is missing from the recovered code, so nothing is launched.
    }

    /**
     * Drops any pending update offer and ends the checking state together.
     */
    fun clearPendingUpdate() {
        _pendingUpdateInfo.update { null }
        _updateChecking.update { false }
    }

    /**
     * Sets the profile id before the flag, so a collector triggered by the flag reads the new id.
     */
    fun requestProfilePosts(profileId: String) {
        _refreshUserFollowing.value = profileId
        _refreshUserFollowers.value = true
    }

    fun showError(message: String) {
        _errorMessageFlow.value = message
    }

    /** A screen's event handed on by ViewModelCoroutineTask's forwardEvents: a message shows as the toast. */
    fun handleEvent(event: Any?) {
        if (event is String) showError(event)
    }

    fun resetLogin() {
        _loginLoading.value = false
        _errorMessageFlow.value = null
    }

    /**
     * With no stored access token the logout is completed locally at once; otherwise it runs in a
     * coroutine with the token.
     */
    fun logout() {
        val token = tokenStore.accessToken
        if (token == null) {
            val logger = AppLogger.logger
            logger.info("[MainViewModel] Logout access token not available")
            sessionManager.logout()
            sessionManager.updateLoggedIn(false)
            AnalyticsHolder.analytics.logEvent("user_logout", null)
            logger.info("[MainViewModel] Logout completed")
        } else {
            // The backend logout with the token comes first; the local logout follows whatever its
            // result, so a failed call still signs the user out on this device.
            viewModelScope.launch {
                val result = SafeApiCall.safeApiCall { apiService.authLogout(LogoutRequest(token)) }
                if (result is ApiSuccess<*>) AppLogger.logger.debug("[MainViewModel] Logout result: %s", result.data)
                if (result is ErrorResult) AppLogger.logger.error(result.error)
                sessionManager.logout()
                sessionManager.updateLoggedIn(false)
                AnalyticsHolder.analytics.logEvent("user_logout", null)
                AppLogger.logger.info("[MainViewModel] Logout completed")
            }
        }
    }

    /** The language settings call this once the language changed; MainActivity recreates itself on the event. */
    fun onLanguageChanged() {
        EventStreams.sharedEventFlow.tryEmit(LanguageChangedEvent)
    }

    fun openHome() {
        val wrapped = HomeNavigationEvent
        navigationChannel.trySend(wrapped)
    }

    fun navigate(route: NavigationRoute) {
        val wrapped = NavigationEventWrapper(route)
        navigationChannel.trySend(wrapped)
    }

    fun openChat(
        otherUserId: String,
        otherUserName: String,
        imageUrl: String,
        chatId: String,
    ) {
        val route = Chat(otherUserId, otherUserName, imageUrl, chatId)
        navigate(route)
    }

    fun openPostDetails(post: PostResult) {
        val route = PostDetailsByPostResult(post)
        navigate(route)
    }

    fun openReport(
        reportType: ItemType,
        reportId: String,
    ) {
        val route = Report(reportType.value, reportId)
        navigate(route)
    }

    fun openUserFollows(
        userId: String,
        follows: String,
        tabName: ProfileHandler,
    ) {
        val route = UserFollows(userId, follows, tabName.value)
        navigate(route)
    }

    /**
     * Opening the signed-in user's own id goes to the profile tab instead of pushing a separate
     * profile route. If no user is set, the ids never match.
     */
    fun openUserProfileById(userId: String) {
        val currentUserId = _currentUser.value?.userId
        if (currentUserId == userId) {
            openCurrentProfile()
        } else {
            navigate(UserProfileByID(userId))
        }
    }

    fun openUserProfileFromItem(user: UserItem) {
        val currentUserId = _currentUser.value?.userId
        if (currentUserId == user.id) {
            openCurrentProfile()
        } else {
            val route = UserProfileByUserItem(user)
            navigate(route)
        }
    }

    fun openUserProfileFromResult(user: UserResult) {
        val currentUserId = _currentUser.value?.userId
        if (currentUserId == user.userId) {
            openCurrentProfile()
        } else {
            val route = UserProfileByUserResult(user)
            navigate(route)
        }
    }

    /**
     * Resets the tab to posts and selects the profile screen before sending the event, so the
     * screen opens on posts.
     */
    fun openCurrentProfile() {
        _feedTab.value = PostTab.POSTS
        _currentScreen.value = MainScreen.Profile
        val wrapped = ProfileNavigationEvent
        navigationChannel.trySend(wrapped)
    }

    /**
     * Marks hasResults true even when the list is empty, so an empty result is told apart from
     * nothing loaded yet.
     */
    fun setItems(
        items: List<Any>,
        itemsCount: Int,
        isFetching: Boolean,
    ) {
        this@MainViewModel._items.value = items
        this@MainViewModel._itemsCount.value = itemsCount
        _isFetching.value = isFetching
        _hasResults.value = true
    }

    // The names the screens and their lambdas use for the same state
    val canPost get() = _canPost
    val currentScreen get() = _currentScreen
    @JvmField val currentUser = _currentUser
    val feedSort get() = _feedSort
    val pendingUpdateInfo get() = _pendingUpdateInfo
    val postsLoaded get() = _postsLoaded
    val selectedUser get() = _selectedUser
    val updateChecking get() = _updateChecking
    val navigationEvents get() = navigationFlow
    fun setErrorMessage(message: String) = showError(message)
    fun navigateTo(route: NavigationRoute) = navigate(route)
    fun openPost(post: PostResult) = openPostDetails(post)
    fun navigateToPostDetailsByPostResult(post: PostResult) = openPostDetails(post)
    fun openUser(user: UserResult) = openUserProfileFromResult(user)
    fun openUserItem(user: UserItem) = openUserProfileFromItem(user)
    fun navigateToUserProfileFromItem(user: UserItem) = openUserProfileFromItem(user)
    fun openUserProfile(userId: String) = openUserProfileById(userId)

    // The name the odds screen's messages (ProfileInputAction) are shown under by the main screen.
    fun showMessage(message: String) = showError(message)

    // The settings pages: a page's busy flag mirrored into the loading state (RouteEffectCollector).
    fun markInactive() {
        _loginLoading.value = false
    }

    // The Posts tab (social): the R8 names PostsComposablesKt.PostsScreen reads (the feed's tab, the user, the
    // unread activities and messages).
    @JvmField val m = _feedSort
    @JvmField val q = _currentUser
    @JvmField val s = _navigateToReport
    @JvmField val u = _navigateToUserProfile
    // The report and follow-list openers of the profile sheet (app.chat.ActionClickHandler: a comment, post or user).
    fun navigateToReport(reportType: ItemType, reportId: String) = openReport(reportType, reportId)
    fun navigateToUserFollows(userId: String, handle: String, tab: ProfileHandler) = openUserFollows(userId, handle, tab)

    // Tournaments: the details hero's banner and logo (NavigateToResultAction 0 / 1) open their image in the
    // full-screen media viewer (setItems), which shows each item by its url.
    fun openGallery(items: List<*>, index: Int, downloadable: Boolean) =
        setItems(items.map { if (it is app.ui.profile.Photo) it.url else it.toString() }, index, downloadable)
    // The name app.tournament.ui.NavigationLambda 2 (an image tapped) gives the same opener.
    fun openMediaViewer(items: List<*>, index: Int, downloadable: Boolean) = openGallery(items, index, downloadable)

    // Poker AI: StringSinkForwarder, a flow collector of the poker AI's error messages, hands each one on under
    // this name; it shows the message as showError does.
    fun errorMessageFlow(message: String) = showError(message)

    // Profile: app.profile.ProfileAction 0 opens a picture in the media viewer under this name;
    // its other kind, like app.tournament.ui.NavigationActions 6 / 7 (the update dialog's buttons), dismisses the
    // pending update.
    fun showImages(items: List<*>, index: Int, downloadable: Boolean) = openGallery(items, index, downloadable)
    fun dismiss() = dismissUpdate()

    companion object {
        @JvmStatic
        fun markActive(viewModel: MainViewModel) = viewModel.startLogin()
    }
}
