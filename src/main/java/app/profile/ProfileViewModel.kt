/*
 * Holds the state of one profile screen as paired flows. Each pair is a mutable flow that only
 * this class or its helpers write, plus a read-only view for the UI. Profile details come either
 * from the session at construction or from ApiService, and applyProfile copies them in. Three
 * offset-paged loaders fill the comments, likes and posts lists. Each loader has its own job,
 * offset, loading flags and end flag, and reports failures as one-shot messages on a channel.
 * currentUserId ties it all together: refreshes and loaders read it when they run, so it must be
 * set before they are started.
 */
package app.profile

import android.content.Context
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.cache.AppCacheRepository
import app.database.PreferencesManager
import app.welvaro.PublishBannerTexts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserPostCommentResult
import com.zalnemex.pokerx.data.model.UserPostLikeResult
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the state of a profile screen: the user's details and the paged
 * posts, likes and comments lists.
 */
class ProfileViewModel(
    @JvmField internal val context: Context,
    internal val apiService: ApiService,
    private val userSession: PreferencesManager,
    internal val cacheRepository: AppCacheRepository
) : ViewModel() {

    /**
     * This is the id of the profile being shown. It stays empty until init finds a session user or
     * showUser sets it.
     */
    @JvmField internal val currentUserId = MutableStateFlow("")
    val currentUserIdFlow: StateFlow<String> = currentUserId
    @JvmField val userName = MutableStateFlow("")
    val userNameFlow: StateFlow<String> = userName
    private val displayName = MutableStateFlow("")
    val displayNameFlow: StateFlow<String> = displayName
    private val avatarUrl = MutableStateFlow("")
    val avatarUrlFlow: StateFlow<String> = avatarUrl
    private val location = MutableStateFlow("")
    val locationFlow: StateFlow<String> = location
    private val website = MutableStateFlow("")
    val websiteFlow: StateFlow<String> = website
    private val bio = MutableStateFlow("")
    val bioFlow: StateFlow<String> = bio
    @JvmField val followerTotal = MutableStateFlow("")
    val followerTotalFlow: StateFlow<String> = followerTotal
    private val followingTotal = MutableStateFlow("")
    val followingTotalFlow: StateFlow<String> = followingTotal
    private val isProfilePrivate = MutableStateFlow(false)
    val isProfilePrivateFlow: StateFlow<Boolean> = isProfilePrivate
    private val showFollowingList = MutableStateFlow(false)
    val showFollowingListFlow: StateFlow<Boolean> = showFollowingList
    private val isFollowedByMe = MutableStateFlow(false)
    val isFollowedByMeFlow: StateFlow<Boolean> = isFollowedByMe
    private val isBlocked = MutableStateFlow(false)
    val isBlockedFlow: StateFlow<Boolean> = isBlocked
    /**
     * Stays null until applyProfile runs, so the UI can tell "not loaded" apart from false.
     */
    private val postCount = MutableStateFlow<Boolean?>(null)
    val postCountFlow: StateFlow<Boolean?> = postCount
    private val followerCount = MutableStateFlow<Boolean?>(null)
    val followerCountFlow: StateFlow<Boolean?> = followerCount
    private val lastSeenAt = MutableStateFlow<Long?>(null)
    val lastSeenAtFlow: StateFlow<Long?> = lastSeenAt
    private val joinedAt = MutableStateFlow<Long?>(null)
    val joinedAtFlow: StateFlow<Long?> = joinedAt
    private val recentPosts = MutableStateFlow<String?>(null)
    val recentPostsFlow: StateFlow<String?> = recentPosts
    private val recentLikes = MutableStateFlow<String?>(null)
    val recentLikesFlow: StateFlow<String?> = recentLikes
    private val recentLikesTotal = MutableStateFlow<Int?>(null)
    val recentLikesTotalFlow: StateFlow<Int?> = recentLikesTotal
    private val pendingTotal = MutableStateFlow<Int?>(null)
    private val recentPostsTotalState = MutableStateFlow<String?>(null)
    val recentPostsTotalStateFlow: StateFlow<String?> = recentPostsTotalState
    private val commentsTotal = MutableStateFlow<String?>(null)
    val commentsTotalFlow: StateFlow<String?> = commentsTotal
    @JvmField val isSheetVisible = MutableStateFlow(false)
    val isSheetVisibleFlow: StateFlow<Boolean> = isSheetVisible
    /**
     * Guards refreshProfile against overlapping calls. It has no read-only view and is cleared in
     * that method's finally block.
     */
    internal val isActionInProgress = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow: StateFlow<Boolean> = isRefreshing
    private val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessage
    private val selectedTab = MutableStateFlow(ProfileTab.POSTS)
    val selectedTabFlow: StateFlow<ProfileTab> = selectedTab
    internal val postComments = MutableStateFlow<List<PostResult>>(emptyList())
    val postCommentsFlow: StateFlow<List<PostResult>> = postComments
    internal val postLikes = MutableStateFlow<List<UserPostLikeResult>>(emptyList())
    val postLikesFlow: StateFlow<List<UserPostLikeResult>> = postLikes
    internal val postItems = MutableStateFlow<List<UserPostCommentResult>>(emptyList())
    val postItemsFlow: StateFlow<List<UserPostCommentResult>> = postItems
    private val isPostsLoadingMore = MutableStateFlow(false)
    val isPostsLoadingMoreFlow: StateFlow<Boolean> = isPostsLoadingMore
    private val isLikesLoadingMore = MutableStateFlow(false)
    val isLikesLoadingMoreFlow: StateFlow<Boolean> = isLikesLoadingMore
    private val isPostsLoading = MutableStateFlow(false)
    val isPostsLoadingFlow: StateFlow<Boolean> = isPostsLoading
    private val isCommentsLoading = MutableStateFlow(false)
    val isCommentsLoadingFlow: StateFlow<Boolean> = isCommentsLoading
    private val isLikesLoading = MutableStateFlow(false)
    val isLikesLoadingFlow: StateFlow<Boolean> = isLikesLoading
    private val isCommentsLoadingMore = MutableStateFlow(false)
    val isCommentsLoadingMoreFlow: StateFlow<Boolean> = isCommentsLoadingMore
    private val isPostsEnd = MutableStateFlow(false)
    val isPostsEndFlow: StateFlow<Boolean> = isPostsEnd
    private val isLikesEnd = MutableStateFlow(false)
    val isLikesEndFlow: StateFlow<Boolean> = isLikesEnd
    private val isCommentsEnd = MutableStateFlow(false)
    val isCommentsEndFlow: StateFlow<Boolean> = isCommentsEnd
    val hasMorePosts = MutableStateFlow(true)
    val hasMorePostsFlow: StateFlow<Boolean> = hasMorePosts
    val hasMoreLikes = MutableStateFlow(true)
    val hasMoreLikesFlow: StateFlow<Boolean> = hasMoreLikes
    val hasMoreComments = MutableStateFlow(true)
    val hasMoreCommentsFlow: StateFlow<Boolean> = hasMoreComments
    @JvmField val isFollowPending = app.flow.MutableStateFlow(MutableStateFlow(false))
    val isFollowPendingFlow: StateFlow<Boolean> = isFollowPending
    /**
     * A BUFFERED channel holds 64 messages by default. The loaders and the cache saver use
     * trySend, so once the buffer is full further messages are dropped rather than suspending the
     * sender.
     */
    val postsChannel = Channel<String>(Channel.BUFFERED)
    val postsFlow: Flow<String> = postsChannel.receiveAsFlow()
    @JvmField val likesChannel = ml.BufferedChannel<Any>()
    val likesFlow: Flow<Any> = likesChannel.receiveAsFlow()
    /**
     * Each reset load clears one of these sets: loadComments clears selectedPosts, loadLikes
     * clears selectedLikes and loadPosts clears selectedComments.
     */
    val selectedPosts = mutableSetOf<String>()
    val selectedLikes = mutableSetOf<String>()
    val selectedComments = mutableSetOf<String>()
    /**
     * Each offset counts the items received so far for its list and is sent as the offset of the
     * next request. For example, after pages of 25 and 10 items it is 35.
     */
    internal var postsOffset = 0
    /**
     * These keep the running load so that a reset call can cancel it before starting over.
     */
    private var postsJob: Job? = null
    internal var likesOffset = 0
    private var likesJob: Job? = null
    internal var commentsOffset = 0
    private var commentsJob: Job? = null
    private var isCacheLoaded = false
    /**
     * No request sends pageSize. It is only compared with each page's size to set the end flags.
     */
    internal val pageSize = 25
    /**
     * ProfileCacheSaver passes this to pruneNamespace after each save.
     */
    internal val cacheLimit = 20
    /**
     * 5 × 60 × 1,000 = 300,000 ms, which is five minutes.
     */
    private val cacheTtlMillis = 5 * 60 * 1_000L

    init {
        // The session lookup runs in viewModelScope, so the initial state may briefly show empty
        // values before it completes.
        viewModelScope.launch {
            val cachedUser = userSession.getUserResult()
            // Without a session user id, currentUserId stays empty and no profile is applied.
            if (cachedUser?.userId != null) {
                currentUserId.value = cachedUser.userId
                applyProfile(cachedUser)
            }
        }
    }

    /** Copies a loaded user's fields into the screen state. */
    internal fun applyProfile(
        result: UserResult
    ) {
        userName.value = result.pokerXId
        displayName.value = result.accountType
        avatarUrl.value = result.countryCode
        location.value = result.name
        website.value = result.gender
        bio.value = result.bio
        followerTotal.value = result.avatar
        followingTotal.value = result.cover
        isProfilePrivate.value = result.privacySettings.showLikes
        showFollowingList.value = result.privacySettings.showComments
        isFollowedByMe.value = result.isCustomAvatar
        isBlocked.value = result.isCustomCover
        postCount.value = result.isFollower
        followerCount.value = result.isFollowing
        lastSeenAt.value = result.followersCount
        joinedAt.value = result.followingsCount
        recentPosts.value = result.deletedAt
        recentLikes.value = result.bannedAt
    }

    fun loadProfile(userId: String) {
        // Returns early when asked for the session user, whose details come from init instead.
        // This method never sets currentUserId.
        if (userId == userSession.getUserResult()?.userId) return
        viewModelScope.launch {
            try {
                applyProfile(apiService.getUserProfile(userId))
            } catch (e: Exception) {
                // When the exception has no message, the generic error string from resources is
                // shown instead.
                errorMessage.value = e.message ?: context.getString(R.string.default_error_msg)
            }
        }
    }

    fun selectTab(tab: ProfileTab) {
        val cachedUser = userSession.getUserResult()
        // Only the owner of the profile (session id equal to currentUserId) opens the sheet and
        // changes the tab. Other users' profiles leave both unchanged.
        if (cachedUser?.userId == currentUserId.value) {
            isSheetVisible.value = true
            selectedTab.value = tab
        }
        // New banner texts are picked on every call, whatever the owner check decides. List.random
        // throws on an empty list.
        recentPostsTotalState.value = PublishBannerTexts.publishPostBannerTexts.random()
        commentsTotal.value = PublishBannerTexts.firstPostBannerTexts.random()
    }

    fun refreshProfile(userId: String) {
        // A second call while a refresh is still running is ignored rather than queued.
        if (isActionInProgress.value) return
        isActionInProgress.value = true
        viewModelScope.launch {
            try {
                // The result is applied only if the screen still shows the requested user. A
                // response for a previous user that arrives after showUser has switched ids is
                // dropped.
                apiService.getUserProfile(userId).let { if (currentUserId.value == userId) applyProfile(it) }
            } catch (e: Exception) {
                errorMessage.value = e.message ?: context.getString(R.string.default_error_msg)
            } finally {
                isActionInProgress.value = false
            }
        }
    }

    fun fetchProfileIfEmpty() {
        // Loads only while both fields are still null, which is the case before any profile has
        // been applied.
        if (recentPosts.value == null && recentLikes.value == null) {
            viewModelScope.launch {
                isRefreshing.value = true
                try {
                    applyProfile(apiService.getUserProfile(currentUserId.value))
                } catch (e: Exception) {
                    errorMessage.value = e.message ?: context.getString(R.string.default_error_msg)
                } finally {
                    isRefreshing.value = false
                }
            }
        }
    }

    /**
     * Starts a refresh, then, while both fields are still null, reloads the selected tab from the
     * first page with reset = true. loadPosts pages the user's comments and loadComments the
     * user's posts.
     */
    fun loadNextPage() {
        // refreshProfile only launches a coroutine, so the null check that follows reads the
        // values from before that refresh completes.
        refreshProfile(currentUserId.value)
        if (recentPosts.value == null && recentLikes.value == null) {
            when (selectedTab.value) {
                ProfileTab.COMMENTS -> loadPosts(reset = true)
                ProfileTab.LIKES -> loadLikes(reset = true)
                ProfileTab.POSTS -> loadComments(reset = true)
            }
        }
    }

    fun loadPosts(reset: Boolean) {
        // A reset cancels any load in flight so its page is not merged into the fresh list. A call
        // without reset is ignored while a load is running or once no more pages exist.
        if (reset) commentsJob?.cancel()
        else if (isPostsLoading.value || isCommentsLoadingMore.value || !hasMoreComments.value) return
        if (reset) {
            isPostsLoading.value = true
            isCommentsLoadingMore.value = false
            // The offset goes back to 0 so the request starts from the first page.
            commentsOffset = 0
            hasMoreComments.value = true
            isCommentsEnd.value = false
            selectedComments.clear()
        } else {
            isCommentsLoadingMore.value = true
        }
        commentsJob = viewModelScope.launch {
            try {
                val response = apiService.getUserComments(
                    userId = currentUserId.value,
                    offset = commentsOffset,
                )
                val items = response.comments
                // The offset advances by the number of items actually received, not by pageSize.
                commentsOffset += items.size
                // An empty page leaves the current list as it is, even on a reset.
                if (items.isNotEmpty()) {
                    val newItems = if (reset) items
                    else postItems.value.toMutableList().apply {
                        // Inside apply, this is the existing list before addAll. Items whose id is
                        // already present are skipped, while duplicates within the new page are
                        // kept.
                        addAll(items.filterNot { item -> this.any { it.id == item.id } })
                    }
                    postItems.value = newItems
                }
                // More pages exist only if the server gives a nextOffset at or beyond what has been
                // received. For example, with 25 items received and nextOffset 25, this is true.
                hasMoreComments.value = response.nextOffset != null && response.hasMore && response.nextOffset >= commentsOffset
                // A page shorter than pageSize marks the end. For example, 10 items is less than
                // 25, so the flag is true.
                isCommentsEnd.value = items.size < pageSize
            } catch (e: Exception) {
                val message = e.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.default_error_msg)
                postsChannel.trySend(message)
            } finally {
                // The flags and the job reference are cleared whether the load succeeded, failed
                // or was cancelled.
                isPostsLoading.value = false
                isCommentsLoadingMore.value = false
                commentsJob = null
            }
        }
    }

    fun loadLikes(reset: Boolean) {
        // Resetting marks isLikesLoadingMore, and a later page marks isLikesLoading, so a
        // non-reset call is blocked while either one is set.
        if (reset) likesJob?.cancel()
        else if (isLikesLoadingMore.value || isLikesLoading.value || !hasMoreLikes.value) return
        if (reset) {
            isLikesLoadingMore.value = true
            isLikesLoading.value = false
            likesOffset = 0
            hasMoreLikes.value = true
            isLikesEnd.value = false
            selectedLikes.clear()
        } else {
            isLikesLoading.value = true
        }
        likesJob = viewModelScope.launch {
            try {
                val response = apiService.getLikedPosts(
                    userId = currentUserId.value,
                    offset = likesOffset,
                )
                val items = response.posts
                likesOffset += items.size
                if (items.isNotEmpty()) {
                    val newItems = if (reset) {
                        items
                    } else {
                        val combined = postLikes.value.toMutableList()
                        // The filter compares against combined before addAll runs, so only likes
                        // already in the list are dropped.
                        combined.addAll(items.filter { x -> !combined.any { it.id == x.id } })
                        combined
                    }
                    postLikes.value = newItems
                }
                // For example, with likesOffset 50, a nextOffset of 50 and hasMore true allow
                // another page, while a nextOffset of 40 stops paging.
                hasMoreLikes.value = response.nextOffset != null && response.hasMore && response.nextOffset >= likesOffset
                isLikesEnd.value = items.size < pageSize
            } catch (e: Exception) {
                val message = e.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.default_error_msg)
                // Like failures go to likesChannel, while comment and post failures go to
                // postsChannel.
                likesChannel.trySend(message)
            } finally {
                isLikesLoading.value = false
                isLikesLoadingMore.value = false
                likesJob = null
            }
        }
    }

    fun loadComments(reset: Boolean) {
        if (reset) postsJob?.cancel()
        else if (isPostsLoadingMore.value || isCommentsLoading.value || !hasMorePosts.value) return
        if (reset) {
            isPostsLoadingMore.value = true
            isCommentsLoading.value = false
            postsOffset = 0
            hasMorePosts.value = true
            isPostsEnd.value = false
            selectedPosts.clear()
        } else {
            isCommentsLoading.value = true
        }
        postsJob = viewModelScope.launch {
            try {
                val response = apiService.getUserPosts(
                    userId = currentUserId.value,
                    offset = postsOffset,
                )
                val items = response.posts
                // The posts field can be null, which counts as zero items, so the offset stays
                // where it was.
                postsOffset += items?.size ?: 0
                // A null or empty page leaves postComments unchanged.
                if (items?.isNotEmpty() == true) {
                    val newItems = if (reset) items
                    else postComments.value.toMutableList().apply {
                        addAll(items.filterNot { item -> this.any { it.id == item.id } })
                    }
                    postComments.value = newItems
                }
                hasMorePosts.value = response.nextOffset != null && response.hasMore && response.nextOffset >= postsOffset
                isPostsEnd.value = items?.size ?: 0 < pageSize
            } catch (e: Exception) {
                val message = e.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.default_error_msg)
                // Post failures share postsChannel with comment failures and cache-save failures.
                postsChannel.trySend(message)
            } finally {
                isPostsLoadingMore.value = false
                isCommentsLoading.value = false
                postsJob = null
            }
        }
    }

    // Another user's profile (ProfileComposablesKt.ProfileScreen): the block flags the waiting
    // loaders (ProfileLoadCoroutine) set, and the block action of its menu (a follow goes through MainViewModel.followUser).
    val blockedByMeFlow = MutableStateFlow(false)
    val blockingMeFlow = MutableStateFlow(false)

    /** Shows [userId]: its profile, whether either side blocks the other, and its posts. */
    fun showUser(userId: String) {
        // The id is set first because refreshProfile and loadComments both read currentUserId when
        // they run.
        currentUserId.value = userId
        // A refresh still running for the previous user must not block this one.
        isActionInProgress.value = false
        refreshProfile(userId)
        // Reset cancels any posts load still running for the previous user before the first page
        // for this user is requested.
        loadComments(reset = true)
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { ProfileLoadCoroutine(this@ProfileViewModel, userId, 0) }
    }

    /** ProfileLoadCoroutine's name for the error text the screen shows. */
    internal val contentsFlow get() = errorMessage

    /** UserPostsCoroutine's name for the API the lists load from. */
    internal val supabaseClient get() = apiService

    /**
     * Blocks or unblocks depending on the block flag, and the call is wrapped in SafeApiCall so
     * that failures come back as a result rather than being thrown.
     */
    fun setBlocked(userId: String, block: Boolean) {
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall { if (block) apiService.blockUser(userId) else apiService.unblockUser(userId) }
            // blockedByMeFlow changes only on success, so a failed call leaves the previous block
            // state shown.
            if (result is ApiSuccess) blockedByMeFlow.value = block
            // An error result is turned into display text by FormatUtil. Any other kind of result
            // changes nothing.
            if (result is ErrorResult) errorMessage.value = FormatUtil.getErrorMessage(context, result.error)
        }
    }
}
