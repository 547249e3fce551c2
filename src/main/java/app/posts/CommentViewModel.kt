/*
 * Keeps the state of a post screen as pairs of private MutableStateFlow fields and public
 * read-only StateFlow views, and changes that state from screen actions and network results.
 * Loading is handed to loader objects, each built with this view model and a numeric kind and
 * launched in viewModelScope; internal fields and alias getters such as commentsHasMore and
 * postLoadingState give them the same flows the screen observes. Paging runs through loadMore,
 * which checks the loading flag of the active tab, clears the page, list and id set on refresh,
 * then starts that tab's loader. The methods here never edit the comment tree in place: they build
 * a new list of CommentHolder copies and assign it. Messages and navigation routes go through two
 * buffered channels, which collectMessages and collectNavigationEvents consume.
 */
package app.posts

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.main.MainViewModel
import app.provider.NavigationRoute
import com.zalnemex.pokerx.data.model.GetPostCommentRepliesResponse
import com.zalnemex.pokerx.data.model.PostCommentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.PreferencesManager
import app.welvaro.LikeStateEvent
import app.format.FormatUtil
import app.comments.CommentHolder
import com.zalnemex.pokerx.data.model.PostLikeResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.PostSessionResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the state of a post screen: the mirrored post fields, the comment and
 * reply lists with their paging state, and the comment composer.
 */
class CommentViewModel(
    internal val appContext: Context,
    internal val apiService: ApiService,
    private val userSession: PreferencesManager
) : ViewModel() {

    companion object {

        // Applies a like event to the matching comment anywhere in the tree.
        fun mapCommentsWithVote(list: List<CommentHolder>, event: LikeStateEvent): List<CommentHolder> {
            // The search stops at the matched comment, whose own replies are left as they are.
            // Every other node is copied with its replies mapped, so the whole tree is rebuilt
            // even when no id matches.
            return list.map { c ->
                if (c.id == event.commentId)
                    c.copy(comment = FormatUtil.applyCommentVote(c.comment, event))
                else
                    c.copy(replies = mapCommentsWithVote(c.replies, event))
            }
        }
    }

    // ── Constants ──────────────────────────────────────────────────────────
    val pageSize = 25

    /**
     * This is internal rather than private, so code in this module can write it. It holds the
     * empty string until loadPost sets an id.
     */
    internal val postIdMutable = MutableStateFlow("")
    val postId: StateFlow<String> = postIdMutable

    // ── Post content fields (mirrored from PostResult for this screen) ─────
    private val titleMutable = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = titleMutable

    private val replyTargetMutable = MutableStateFlow<String?>(null)
    val replyTarget: StateFlow<String?> = replyTargetMutable

    private val selectedUserMutable = MutableStateFlow<String?>(null)
    val selectedUser: StateFlow<String?> = selectedUserMutable

    private val contentMutable = MutableStateFlow("")
    val content: StateFlow<String> = contentMutable

    private val originalLanguageMutable = MutableStateFlow("")
    val originalLanguage: StateFlow<String> = originalLanguageMutable

    private val translatedTitleMutable = MutableStateFlow("")
    val translatedTitle: StateFlow<String> = translatedTitleMutable

    private val translatedContentMutable = MutableStateFlow<String?>(null)
    val translatedContent: StateFlow<String?> = translatedContentMutable

    private val mediaItemsMutable = MutableStateFlow<List<String>?>(null)
    val mediaItems: StateFlow<List<String>?> = mediaItemsMutable

    private val sessionMutable = MutableStateFlow<PostSessionResult?>(null)
    val session: StateFlow<PostSessionResult?> = sessionMutable

    private val postAuthorMutable = MutableStateFlow<UserItem?>(null)
    val postAuthor: StateFlow<UserItem?> = postAuthorMutable

    private val isLikedMutable = MutableStateFlow(false)
    val isLiked: StateFlow<Boolean> = isLikedMutable

    private val isBookmarkedMutable = MutableStateFlow(false)
    val isBookmarked: StateFlow<Boolean> = isBookmarkedMutable

    private val isCommentedMutable = MutableStateFlow(false)

    // ── Counters ───────────────────────────────────────────────────────────
    private val likeCountMutable = MutableStateFlow(0L)
    /**
     * applyPostResult and setLikeCount write this flow.
     */
    val likeCount: StateFlow<Long> = likeCountMutable

    private val commentCountMutable = MutableStateFlow(0L)
    val commentCount: StateFlow<Long> = commentCountMutable

    private val shareCountMutable = MutableStateFlow(0L)
    /**
     * applyPostResult fills this from post.bookmarksCount, and bookmarkCount and setBookmarkCount
     * read and write this same flow.
     */
    val shareCount: StateFlow<Long> = shareCountMutable

    // ── Audit fields ───────────────────────────────────────────────────────
    private val updatedAtMutable = MutableStateFlow("")
    val updatedAt: StateFlow<String> = updatedAtMutable

    private val editedAtMutable = MutableStateFlow<String?>(null)
    val editedAt: StateFlow<String?> = editedAtMutable

    private val deletedAtMutable = MutableStateFlow<String?>(null)
    val deletedAt: StateFlow<String?> = deletedAtMutable

    // ── Follow state for the post author ──────────────────────────────────
    private val isFollowingMutable = MutableStateFlow(false)
    val isFollowing: StateFlow<Boolean> = isFollowingMutable

    private val errorMessageMutable = MutableStateFlow<String?>(null)
    /**
     * postErrorState returns this same flow.
     */
    val errorMessage: StateFlow<String?> = errorMessageMutable

    // ── Comments / replies sub-domain ─────────────────────────────────────
    private val activeTabMutable = MutableStateFlow(PagerHelper.Comments)
    /**
     * This decides which list loadMore, switchTab, loadMoreComments and loadMoreLikes act on. It
     * starts on Comments.
     */
    val activeTab: StateFlow<PagerHelper> = activeTabMutable

    internal val commentsListMutable = MutableStateFlow<List<CommentHolder>>(emptyList())
    val commentsList: StateFlow<List<CommentHolder>> = commentsListMutable

    internal val repliesListMutable = MutableStateFlow<List<PostLikeResult>>(emptyList())
    /**
     * This is the second tab's list, holding PostLikeResult items rather than comment holders. The
     * screen reads it as likes.
     */
    val repliesList: StateFlow<List<PostLikeResult>> = repliesListMutable

    private val isLoadingCommentsMutable = MutableStateFlow(false)
    val isLoadingComments: StateFlow<Boolean> = isLoadingCommentsMutable

    private val isLoadingRepliesMutable = MutableStateFlow(false)
    val isLoadingReplies: StateFlow<Boolean> = isLoadingRepliesMutable

    private val commentsErrorMutable = MutableStateFlow(false)
    val commentsError: StateFlow<Boolean> = commentsErrorMutable

    private val repliesErrorMutable = MutableStateFlow(false)
    val repliesError: StateFlow<Boolean> = repliesErrorMutable

    /**
     * Both "more" flags start true, so the first loadMore(false) on a tab is let through before
     * any page has arrived.
     */
    private val moreCommentsAvailableMutable = MutableStateFlow(true)
    val moreCommentsAvailable: StateFlow<Boolean> = moreCommentsAvailableMutable

    private val moreRepliesAvailableMutable = MutableStateFlow(true)
    val moreRepliesAvailable: StateFlow<Boolean> = moreRepliesAvailableMutable

    // ── Comment composer ───────────────────────────────────────────────────
    internal val commentTextMutable = MutableStateFlow("")
    /**
     * This is built from commentTextMutable, the flow that setPublishText, resetComposer and
     * publishComment write. publishText returns it.
     */
    @JvmField val commentText = app.flow.MutableStateFlow(commentTextMutable)

    private val replyTextMutable = MutableStateFlow("")
    val replyText: StateFlow<String> = replyTextMutable

    private val selectedCommentIdMutable = MutableStateFlow<String?>(null)
    val selectedCommentId: StateFlow<String?> = selectedCommentIdMutable

    private val replyParentIdMutable = MutableStateFlow<String?>(null)
    val replyParentId: StateFlow<String?> = replyParentIdMutable

    private val isReplyingMutable = MutableStateFlow(false)
    val isReplying: StateFlow<Boolean> = isReplyingMutable

    private val isSubmittingMutable = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = isSubmittingMutable

    private val isRefreshingMutable = MutableStateFlow(true)
    val isRefreshing: StateFlow<Boolean> = isRefreshingMutable

    // ── One-shot event channels ────────────────────────────────────────────
    val commentActionChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each sent item to exactly one collector, so a message is shown once even
     * with several collectors. With no collector, items wait in the buffer, and trySend fails
     * without suspending once the buffer is full.
     */
    val commentActionFlow: Flow<Any> = commentActionChannel.receiveAsFlow()

    val replyActionChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * collectNavigationEvents consumes this flow and drops any item that is not a NavigationRoute.
     */
    val replyActionFlow: Flow<Any> = replyActionChannel.receiveAsFlow()

    // Pagination counters
    var commentsPage = 0
    /**
     * loadMore sets commentsPage or repliesPage back to 0 when it refreshes that tab.
     */
    var repliesPage = 0
    var hasMoreComments = false

    // ── Ids already present in the loaded comment / reply lists ────────────
    val pendingCommentIds = mutableSetOf<String>()
    /**
     * loadMore clears the matching set on refresh. publishComment adds the id of every comment it
     * creates to pendingCommentIds, whether the comment is top-level or a reply.
     */
    val pendingReplyIds   = mutableSetOf<String>()

    // ── State under the names the loaders use ─────────────────────────────
    internal val commentsHasMore get() = moreCommentsAvailableMutable
    /**
     * These getters return the same flow objects as the public fields. For example, a write to
     * isCommentsLoading changes isLoadingComments as well.
     */
    internal val isCommentsLoading get() = isLoadingCommentsMutable
    /**
     * switchTab reads commentsLoaded and likesLoaded. While the flag for a tab is false, switching
     * to that tab refreshes its list.
     */
    internal val commentsLoaded = MutableStateFlow(false)
    internal val likesHasMore get() = moreRepliesAvailableMutable
    internal val isLikesLoading get() = isLoadingRepliesMutable
    internal val likesLoaded = MutableStateFlow(false)
    /**
     * The screen observes this flow as isLoaded.
     */
    internal val postLoadingState = MutableStateFlow(false)
    internal val postErrorState get() = errorMessageMutable
    internal val postLoadedState = MutableStateFlow(false)
    internal val isFollowerState = MutableStateFlow(false)
    internal val isFollowingState get() = isFollowingMutable

    // ── Init ───────────────────────────────────────────────────────────────
    init {
        // This runs once, when the view model is built, while postId is still the empty string.
        // loadPost and loadMore start the other loaders later.
        viewModelScope.launch { PostCommentsLikesLoader(this@CommentViewModel, 0).load() }
    }

    // ── Public helpers ─────────────────────────────────────────────────────
    /** Shows the post with this id: loads it, then the follow state of its author. */
    fun loadPost(postId: String) {
        // The id is set before the launch, so the postId flow already holds the new id when the
        // loader coroutine starts.
        postIdMutable.value = postId
        viewModelScope.launch { PostFollowLoader(this@CommentViewModel, postId, 0).load() }
    }

    // A comment like event from the shared stream updates that comment wherever it is in the tree.
    fun handleLiveEvent(event: Any?) {
        // Events of any other type, and null, leave the list untouched.
        if (event is LikeStateEvent) commentsListMutable.value = mapCommentsWithVote(commentsListMutable.value, event)
    }

    /**
     * This starts PostFollowLoader with kind 1 only when a signed-in user id exists and differs
     * from userId. For the user's own id, or with no session, it does nothing.
     */
    fun updateUserName(userId: String) {
        val currentUserId = userSession.getUserResult()?.userId
        if (currentUserId != null && currentUserId != userId) {
            viewModelScope.launch { PostFollowLoader(this@CommentViewModel, userId, 1).load() }
        }
    }

    /**
     * Take the Comments tab with no load running and moreCommentsAvailable false: loadMore(false)
     * does nothing, while loadMore(true) resets the tab and loads. While a load is running, both
     * calls are dropped.
     */
    fun loadMore(isRefresh: Boolean) {
        when (activeTabMutable.value) {
            PagerHelper.Comments -> {
                if (!isLoadingCommentsMutable.value && (isRefresh || moreCommentsAvailableMutable.value)) {
                    // The flag is raised before the launch, so a second call made before the
                    // coroutine starts is turned away by the check above.
                    isLoadingCommentsMutable.value = true
                    if (isRefresh) {
                        // A refresh empties the list and forgets the known ids, so the loader
                        // starts again from page 0 with nothing already present.
                        commentsPage = 0; commentsListMutable.value = emptyList(); pendingCommentIds.clear()
                        moreCommentsAvailableMutable.value = true; commentsErrorMutable.value = false
                    }
                    // Kind 1 loads comments here and kind 2 loads the second tab below. Kind 0 is
                    // used only by init.
                    viewModelScope.launch { PostCommentsLikesLoader(this@CommentViewModel, 1).load() }
                }
            }
            PagerHelper.Replies -> {
                if (!isLoadingRepliesMutable.value && (isRefresh || moreRepliesAvailableMutable.value)) {
                    isLoadingRepliesMutable.value = true
                    if (isRefresh) {
                        repliesPage = 0; repliesListMutable.value = emptyList(); pendingReplyIds.clear()
                        moreRepliesAvailableMutable.value = true; repliesErrorMutable.value = false
                    }
                    viewModelScope.launch { PostCommentsLikesLoader(this@CommentViewModel, 2).load() }
                }
            }
        }
    }

    /**
     * This clears the texts and flags but leaves replyParentId, the cursor location and the open
     * state of the input, which closeCommentInput and publishComment handle.
     */
    fun resetComposer() {
        commentTextMutable.value = ""
        selectedCommentIdMutable.value = null
        replyTextMutable.value = ""
        isReplyingMutable.value = false
        isSubmittingMutable.value = false
    }

    fun setCommentTotal(total: Long) {
        commentCountMutable.value = total
    }

    fun setBookmarked(value: Boolean) {
        isBookmarkedMutable.value = value
    }

    fun setLiked(value: Boolean) {
        isLikedMutable.value = value
    }

    fun setLikeCount(value: Long) {
        likeCountMutable.value = value
    }

    // Updates the like count of one top-level comment, then re-sorts the list.
    fun updateCommentById(t: Int, id: String) {
        // Only top-level comments are matched; nested replies are not searched. The value t
        // replaces likesCount rather than adding to it.
        commentsListMutable.value = commentsListMutable.value.map { comment ->
            if (comment.id == id)
                comment.copy(comment = comment.comment.copy(likesCount = t.toLong()))
            else
                comment
        }
        // sortedWith is stable, so equal counts keep their order. For example, counts [A5, B2, C2]
        // become [B7, A5, C2] after B is set to 7. This ordering replaces the priority order that
        // setPinned applies.
        commentsListMutable.value =
            commentsListMutable.value.sortedWith(
                compareByDescending { it.comment.likesCount }
            )
    }

    // ── Copy the loaded post into the screen state ─────────────────────────
    fun applyPostResult(post: PostResult) {
        titleMutable.value             = post.title
        contentMutable.value           = post.content
        // A missing language or translated title becomes the empty string. translatedContent,
        // mediaItems, session, editedAt and deletedAt keep any null they have.
        originalLanguageMutable.value  = post.originalLanguage ?: ""
        translatedTitleMutable.value   = post.translatedTitle ?: ""
        translatedContentMutable.value = post.translatedContent
        mediaItemsMutable.value        = post.mediaItems
        sessionMutable.value           = post.session
        postAuthorMutable.value        = post.user
        isLikedMutable.value           = post.isLiked
        isBookmarkedMutable.value      = post.isBookmarked
        isCommentedMutable.value       = post.isCommented
        likeCountMutable.value         = post.likesCount
        commentCountMutable.value      = post.commentsCount
        shareCountMutable.value        = post.bookmarksCount
        updatedAtMutable.value         = post.updatedAt
        editedAtMutable.value          = post.editedAt
        deletedAtMutable.value         = post.deletedAt
        // postTypeMutable and createdAtMutable are declared further down. They are already
        // initialized here because the method can only run after construction has finished.
        postTypeMutable.value          = post.kind
        createdAtMutable.value         = post.createdAt
    }

    // Prepends newItem to the children of the first comment with parentCommentId;
    // the second value tells whether that comment was found.
    fun insertReplyIntoTree(
        list: List<CommentHolder>,
        parentCommentId: String,
        newItem: CommentHolder
    ): Pair<List<CommentHolder>, Boolean> {
        var found = false
        val updated = list.map { item ->
            if (found) return@map item
            if (item.id == parentCommentId) {
                found = true
                // The new item is prepended, so the newest reply appears first under its parent.
                item.copy(replies = listOf(newItem) + item.replies)
            } else {
                val (newChildren, childFound) = insertReplyIntoTree(item.replies, parentCommentId, newItem)
                if (childFound) {
                    found = true
                    item.copy(replies = newChildren)
                } else item
            }
        }
        // When no id matches, the result is an equal copy of the tree and false. publishComment
        // ignores this flag, so a reply to an absent parent leaves the tree unchanged.
        return Pair(updated, found)
    }

    // -- The names the post details screen (PostDetailsScreenKt) uses for the same state --
    val author get() = postAuthor
    /**
     * These getters return the very same flows as the fields they name, so the screen and the
     * other methods observe one shared state.
     */
    val body get() = content
    val translatedBody get() = translatedContent
    val images get() = mediaItems
    val comments get() = commentsList
    // The like list is the second tab's list (PostLikeResult), loaded by PostCommentsLikesLoader case 2.
    val likes get() = repliesList
    val isLoadingLikes get() = isLoadingReplies
    val hasMoreLikes get() = likesHasMore
    // PostFollowLoader raises postLoadingState once the post request has ended, on success and on error.
    val isLoaded get() = postLoadingState

    // -- The post details screen's comment input, tabs, translation and card picker --
    internal val postTypeMutable = MutableStateFlow("")
    /**
     * applyPostResult fills this from post.kind.
     */
    val postType: StateFlow<String> = postTypeMutable
    internal val createdAtMutable = MutableStateFlow("")
    val createdAt: StateFlow<String> = createdAtMutable
    // applyPostResult keeps the post's bookmark count in shareCount.
    val bookmarkCount get() = shareCount
    /**
     * This writes the same flow that applyPostResult fills from the bookmark count.
     */
    fun setBookmarkCount(value: Long) { shareCountMutable.value = value }
    // The bookmark flag under the name the first commit's rollback callback ToggleCallback (kinds 0 and 1) sets it by.
    fun setRepliesLoading(value: Boolean) = setBookmarked(value)
    val selectedTab get() = activeTab
    private val isCommentInputOpenMutable = MutableStateFlow(false)
    /**
     * openCommentInput and replyToComment set this flag; closeCommentInput, which publishComment
     * calls on success, clears it.
     */
    val isCommentInputOpen: StateFlow<Boolean> = isCommentInputOpenMutable
    val publishText get() = commentText
    val replyToCommentId get() = replyParentId
    private val replyToNameMutable = MutableStateFlow("")
    /**
     * Only replyToComment writes this. closeCommentInput leaves it as is, so it keeps the last
     * name until the next reply.
     */
    val replyToName: StateFlow<String> = replyToNameMutable
    private val publishCursorLocationMutable = MutableStateFlow(0)
    /**
     * publishComment sets this back to 0 after a successful send.
     */
    val publishCursorLocation: StateFlow<Int> = publishCursorLocationMutable
    private val isCardPickerVisibleMutable = MutableStateFlow(false)
    val isCardPickerVisible: StateFlow<Boolean> = isCardPickerVisibleMutable
    // The comment input's state as the first commit's input handler PostTextInsertion writes it (Java fields): the text is
    // commentText, the cursor, the card picker (its mention picker) and whether the input has the focus.
    @JvmField val cursorPosition = app.flow.MutableStateFlow(publishCursorLocationMutable)
    @JvmField val mentionPickerVisible = app.flow.MutableStateFlow(isCardPickerVisibleMutable)
    /**
     * This wraps a flow that no other member here holds.
     */
    @JvmField val inputFocused = app.flow.MutableStateFlow(MutableStateFlow(false))
    private val showTranslationMutable = MutableStateFlow(false)
    val showTranslation: StateFlow<Boolean> = showTranslationMutable
    // No endpoint tells whether the user is subscribed to the author's posts.
    val isSubscribed: StateFlow<Boolean> = MutableStateFlow(false)
    /** The app context under the name the comment replies' loader (CommentRepliesLoadCoroutine) reads. */
    internal val context get() = appContext

    /** Opens the screen on its source: a post loaded by id, or one already loaded (shown at once, then refreshed). */
    fun loadPost(source: ActionLambda) {
        when (source) {
            is ByPostId -> loadPost(source.postId)
            is ByPostResult -> { applyPostResult(source.post); loadPost(source.post.id) }
        }
        // This refreshes whichever tab is active. Opening the screen with the Replies tab selected
        // reloads the likes rather than the comments.
        loadMore(true)
    }

    fun switchTab(tab: PagerHelper) {
        activeTabMutable.value = tab
        // For example, switching to Replies while likesLoaded is false calls loadMore(true), which
        // empties that list before it loads again.
        val loaded = if (tab == PagerHelper.Comments) commentsLoaded.value else likesLoaded.value
        if (!loaded) loadMore(true)
    }

    /**
     * The tab check keeps a scroll event from one tab from paging the other tab's list.
     */
    fun loadMoreComments() { if (activeTabMutable.value == PagerHelper.Comments) loadMore(false) }

    fun loadMoreLikes() { if (activeTabMutable.value == PagerHelper.Replies) loadMore(false) }

    fun openCommentInput() { isCommentInputOpenMutable.value = true }

    /**
     * This also forgets the reply target, so the next publish from a reopened input posts a
     * top-level comment.
     */
    fun closeCommentInput() {
        isCommentInputOpenMutable.value = false
        isCardPickerVisibleMutable.value = false
        replyParentIdMutable.value = null
    }

    /** Replies go under the top-level comment; the banner names the one replied to. */
    fun replyToComment(comment: CommentHolder, target: PostCommentResult) {
        // The parent id comes from the holder and the name from target. Replying to a nested reply
        // therefore attaches under the holder but shows the nested author's name.
        replyParentIdMutable.value = comment.id
        replyToNameMutable.value = target.user.name
        isCommentInputOpenMutable.value = true
    }

    fun setPublishText(text: String) { commentTextMutable.value = text }

    fun setPublishCursorLocation(location: Int) { publishCursorLocationMutable.value = location }

    /**
     * This flips the picker; hideCardPicker and closeCommentInput always set it to hidden.
     */
    fun toggleCardPicker() { isCardPickerVisibleMutable.value = !isCardPickerVisibleMutable.value }

    fun hideCardPicker() { isCardPickerVisibleMutable.value = false }

    /**
     * Puts the card's token ("[Ah]", the form the post and comment texts show as a card) into the text at the cursor,
     * moves the cursor behind it and closes the picker: the first commit's PostTextInsertion, kind 0.
     */
    fun insertCard(card: String) {
        PostTextInsertion(this, 0).invoke(card)
    }

    fun toggleTranslation() { showTranslationMutable.value = !showTranslationMutable.value }

    fun setFollowing(following: Boolean) { isFollowingMutable.value = following }

    /**
     * The message goes through commentActionChannel, so collectMessages shows it as a toast.
     */
    fun showMessage(resources: Resources, message: String) { commentActionChannel.trySend(message) }

    /**
     * Sends the comment (a reply when replyToCommentId is set). A new comment goes first in the
     * list and counts; a reply goes under its comment. The input closes and empties on success.
     */
    fun publishComment(viewModel: MainViewModel, postId: String, text: String, replyToCommentId: String?) {
        // Blank text, or a send already in flight, returns at once. The check uses the raw text,
        // but the request sends the trimmed text, so "  hi " is sent as "hi".
        if (text.isBlank() || isSubmittingMutable.value) return
        isSubmittingMutable.value = true
        viewModel.createComment(postId, replyToCommentId, text.trim()) { created, success ->
            isSubmittingMutable.value = false
            // A result that is not a PostCommentResult, or a success value that is not true,
            // counts as failure. The text and the input then stay as they were.
            val comment = created as? PostCommentResult
            if (success == true && comment != null) {
                val holder = CommentHolder(comment.id, comment, false)
                if (replyToCommentId == null) {
                    commentsListMutable.value = listOf(holder) + commentsListMutable.value
                    // Only top-level comments raise commentCount. A reply leaves the count
                    // unchanged.
                    commentCountMutable.value = commentCountMutable.value + 1
                } else {
                    commentsListMutable.value = insertReplyIntoTree(commentsListMutable.value, replyToCommentId, holder).first
                }
                pendingCommentIds.add(comment.id)
                commentTextMutable.value = ""
                publishCursorLocationMutable.value = 0
                // This closes the input, hides the picker and clears replyParentId.
                closeCommentInput()
            }
        }
    }

    /** Loads the replies of one comment and puts them under it. */
    fun loadCommentReplies(comment: CommentHolder) {
        viewModelScope.launch {
            // The offset is the number of replies the holder already has. For example, a comment
            // holding 3 replies asks for up to pageSize (25) replies starting at 3.
            val result = SafeApiCall.safeApiCall { apiService.getCommentReplies(comment.id, pageSize, comment.replies.size) }
            if (result is ApiSuccess) {
                val known = comment.replies.map { it.id }.toSet()
                // Results whose ids the holder already has are dropped, so overlapping pages do
                // not create duplicates.
                val replies = (result.data as GetPostCommentRepliesResponse).results.filter { it.id !in known }
                    .map { CommentHolder(it.id, it, false) }
                // The list is read again after the request, but only top-level entries are matched
                // by id. The new replies are appended to that entry's current replies.
                commentsListMutable.value = commentsListMutable.value.map {
                    if (it.id == comment.id) it.copy(replies = it.replies + replies) else it
                }
            }
            // Only ErrorResult produces a message. Any other result that is not ApiSuccess changes
            // nothing.
            if (result is ErrorResult) commentActionChannel.trySend(FormatUtil.getErrorMessage(appContext, result.error))
        }
    }

    fun pinComment(viewModel: MainViewModel, comment: PostCommentResult) = setPinned(comment, true)

    fun unpinComment(viewModel: MainViewModel, comment: PostCommentResult) = setPinned(comment, false)

    /**
     * Pinning sets priority to 1 and unpinning sets it to 0. The list is then re-sorted by
     * priority, and because the sort is stable, a pinned comment moves to the front while the
     * others keep their order.
     */
    private fun setPinned(comment: PostCommentResult, pinned: Boolean) {
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall { if (pinned) apiService.pinComment(comment.id) else apiService.unpinComment(comment.id) }
            if (result is ApiSuccess) commentsListMutable.value = commentsListMutable.value.map {
                if (it.id == comment.id) it.copy(comment = it.comment.copy(priority = if (pinned) 1 else 0)) else it
            }.sortedByDescending { it.comment.priority }
            if (result is ErrorResult) commentActionChannel.trySend(FormatUtil.getErrorMessage(appContext, result.error))
        }
    }

    fun sharePost() {
        // Only the title is shared, or the empty string when it is null.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, titleMutable.value.orEmpty())
        // The flag is needed because the activity is started from a non-activity context, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
        appContext.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Routes sent on replyActionChannel open on the main navigation. */
    suspend fun collectNavigationEvents(viewModel: MainViewModel) {
        // collect suspends until the calling coroutine is cancelled, because this channel-backed
        // flow does not end while the channel stays open.
        replyActionFlow.collect { if (it is NavigationRoute) viewModel.navigate(it) }
    }

    /** Messages (errors of the loaders and actions) show as toasts. */
    suspend fun collectMessages(context: Context) {
        // Each item is shown by its toString. Since items are consumed, a message shown here is
        // not delivered to any other collector.
        commentActionFlow.collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
    }
}
