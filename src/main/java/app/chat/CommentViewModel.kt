/*
 * Backs a comment details screen with StateFlows. It fetches one comment by id, then pages either
 * its replies (Comments tab) or its likes (Replies tab) 25 at a time, and keeps both lists current
 * as like events arrive and replies are published. The shown id lives in _commentText, which each
 * load sets before refreshCurrentTab runs, because loadPage reads it when no id is passed. Replies
 * are held as a tree of CommentHolder, which the companion's recursive helpers rebuild to apply a
 * vote or insert a reply. Voting and publishing call a MainViewModel passed in by the caller,
 * while reporting and messages use the one given to attach.
 */
package app.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.network.ApiService
import app.database.PreferencesManager
import app.comments.CommentHolder
import app.posts.PagerHelper as CommentsTab
import app.welvaro.LikeStateEvent
import app.format.FormatUtil
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import app.welvaro.EventStreams
import com.zalnemex.pokerx.data.model.GetPostCommentLikesResponse
import com.zalnemex.pokerx.data.model.GetPostCommentRepliesResponse
import com.zalnemex.pokerx.data.model.GetPostCommentResponse
import com.zalnemex.pokerx.data.model.PostCommentLikeResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import app.main.MainViewModel
import app.posts.likePostComment
import app.posts.unlikePostComment
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.GetPostResponse
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Within this class, context is used only to turn API errors into messages, and session only
 * supplies the signed-in user id for the follow check.
 */
class CommentViewModel(
    internal val context: Context,
    internal val apiService: ApiService,
    private val session: PreferencesManager
) : ViewModel() {
    companion object {
        /**
         * Returns a new tree in which each comment whose id matches event.commentId has the vote
         * applied through FormatUtil.applyCommentVote. Every other node is copied with its replies
         * walked recursively, while a match keeps its replies as they are. Example: for [A[B], C]
         * and an event for B, A is copied with replies [B'], and C is copied with its replies
         * unchanged.
         */
        private fun applyVoteToComments(
            comments: List<CommentHolder>,
            event: LikeStateEvent
        ): List<CommentHolder> {
            val nextComments = ArrayList<CommentHolder>(comments.size)
            comments.forEach { comment ->
                if (comment.id == event.commentId) {
                    nextComments.add(
                        comment.copy(
                            comment = FormatUtil.applyCommentVote(comment.comment, event)
                        )
                    )
                } else {
                    nextComments.add(
                        comment.copy(
                            replies = applyVoteToComments(comment.replies, event)
                        )
                    )
                }
            }
            return nextComments
        }

        /**
         * Puts reply at the front of the replies of the first node, in depth-first order, whose id
         * is parentId, and returns the new list with true. If no node matches, it returns an equal
         * copy of the list and false. Example: parentId B in [A[B], C] gives [A[B[reply, ...]], C]
         * and true.
         */
        private fun insertReplyIntoComments(
            comments: List<CommentHolder>,
            parentId: String,
            reply: CommentHolder
        ): Pair<List<CommentHolder>, Boolean> {
            var inserted = false
            val next = ArrayList<CommentHolder>(comments.size)
            comments.forEach { comment ->
                var current = comment
                // Once inserted, the remaining siblings are added as they are, without searching
                // their subtrees.
                if (!inserted) {
                    if (comment.id == parentId) {
                        current = comment.copy(replies = listOf(reply) + comment.replies)
                        inserted = true
                    } else {
                        val result = insertReplyIntoComments(comment.replies, parentId, reply)
                        // Only a subtree that actually received the reply is replaced, so
                        // untouched nodes keep their original instances.
                        if (result.second) {
                            current = comment.copy(replies = result.first)
                            inserted = true
                        }
                    }
                }
                next.add(current)
            }
            return next to inserted
        }
    }
    /**
     * Items asked for per page and also the offset step, so page n starts at item n * 25.
     */
    internal val pageSize = 25

    /**
     * Holds the id of the comment being shown. Both load methods set it, and loadPage, refresh and
     * resetInput read it; commentId exposes the same flow.
     */
    private val _commentText = MutableStateFlow("")
    val commentText: StateFlow<String> = _commentText

    private val _authorName = MutableStateFlow("")
    val authorName: StateFlow<String> = _authorName

    private val _authorAvatar = MutableStateFlow<String?>(null)
    val authorAvatar: StateFlow<String?> = _authorAvatar

    private val _commentBody = MutableStateFlow<String?>(null)
    val commentBody: StateFlow<String?> = _commentBody

    private val _pendingDeleteId = MutableStateFlow<String?>(null)
    val pendingDeleteId: StateFlow<String?> = _pendingDeleteId

    private val _reportReason = MutableStateFlow(false)
    @JvmField val reportReason = nl.z0_2(_reportReason)

    private val _postUrl = MutableStateFlow<String?>(null)
    val postUrl: StateFlow<String?> = _postUrl

    private val _imageUrl = MutableStateFlow<String?>(null)
    val imageUrl: StateFlow<String?> = _imageUrl

    private val _pendingMention = MutableStateFlow<String?>(null)
    val pendingMention: StateFlow<String?> = _pendingMention

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    private val _lastError = MutableStateFlow<String?>(null)
    val lastError: StateFlow<String?> = _lastError

    private val _canEdit = MutableStateFlow(false)

    private val _canDelete = MutableStateFlow(false)
    val canDelete: StateFlow<Boolean> = _canDelete

    private val _likeCount = MutableStateFlow(0L)
    val likeCount: StateFlow<Long> = _likeCount

    private val _replyCount = MutableStateFlow(0L)
    val replyCount: StateFlow<Long> = _replyCount

    private val _timestamp = MutableStateFlow("")
    val timestamp: StateFlow<String> = _timestamp

    private val _contentHtml = MutableStateFlow("")

    private val _shareUrl = MutableStateFlow<String?>(null)
    val shareUrl: StateFlow<String?> = _shareUrl

    private val _isSubscribed = MutableStateFlow(false)
    val isSubscribed: StateFlow<Boolean> = _isSubscribed

    private val _selectedComment = MutableStateFlow<PostCommentResult?>(null)
    val selectedComment: StateFlow<PostCommentResult?> = _selectedComment

    /**
     * Decides which list refreshCurrentTab pages: Comments fills _comments from getCommentReplies,
     * and Replies fills _replies from getCommentLikes.
     */
    private val _selectedTab = MutableStateFlow(CommentsTab.Comments)
    val selectedTab: StateFlow<CommentsTab> = _selectedTab

    /**
     * Tree of replies to the shown comment; a holder's nested replies come from loadCommentReplies
     * or from publishComment.
     */
    private val _comments = MutableStateFlow<List<CommentHolder>>(emptyList())
    val comments: StateFlow<List<CommentHolder>> = _comments

    /**
     * Likes of the shown comment, filled on the Replies tab.
     */
    private val _replies = MutableStateFlow<List<PostCommentLikeResult>>(emptyList())
    val replies: StateFlow<List<PostCommentLikeResult>> = _replies

    /**
     * Guards refreshCurrentTab so only one page request per tab is in flight; it is cleared when
     * that request's page has been applied.
     */
    private val _isCommentsLoading = MutableStateFlow(false)
    val isCommentsLoading: StateFlow<Boolean> = _isCommentsLoading

    private val _isRepliesLoading = MutableStateFlow(false)
    val isRepliesLoading: StateFlow<Boolean> = _isRepliesLoading

    private val _hasMoreComments = MutableStateFlow(false)
    val hasMoreComments: StateFlow<Boolean> = _hasMoreComments

    private val _hasMoreReplies = MutableStateFlow(false)
    val hasMoreReplies: StateFlow<Boolean> = _hasMoreReplies

    /**
     * Starts true so the first non-forced request may run. After each page it becomes false when
     * the server flagged no more or the page came back short.
     */
    private val _canLoadMoreComments = MutableStateFlow(true)
    val canLoadMoreCommentsFlow: StateFlow<Boolean> = _canLoadMoreComments

    private val _canLoadMoreReplies = MutableStateFlow(true)
    val canLoadMoreReplies: StateFlow<Boolean> = _canLoadMoreReplies

    private val _commentFilter = MutableStateFlow("")
    @JvmField val commentFilter = nl.z0_2(_commentFilter)

    private val _replyFilter = MutableStateFlow("")
    val replyFilter: StateFlow<String> = _replyFilter

    private val _pendingUser = MutableStateFlow<String?>(null)
    val pendingUser: StateFlow<String?> = _pendingUser

    private val _pendingComment = MutableStateFlow(0)
    @JvmField val pendingComment = nl.z0_2(_pendingComment)

    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending

    private val _isReporting = MutableStateFlow(false)
    @JvmField val isReporting = nl.z0_2(_isReporting)

    private val _isEnabled = MutableStateFlow(true)
    val isEnabled: StateFlow<Boolean> = _isEnabled

    private val _commentEvents = Channel<Any>(Channel.BUFFERED)
    val commentEvents = _commentEvents

    /**
     * BUFFERED lets a send complete without a waiting receiver, up to the buffer size;
     * receiveAsFlow hands each event to one collector only.
     */
    private val _navigationEvents = Channel<String>(Channel.BUFFERED)
    val navigationEvents = _navigationEvents.receiveAsFlow()

    /**
     * Next page index per tab, advanced after every finished request and reset to 0 by a forced
     * refresh.
     */
    internal var commentPage = 0
    internal var replyPage = 0
    /**
     * Ids loaded so far per tab, used as the loaded count when deciding whether more pages exist;
     * as a set, a repeated id counts once.
     */
    private val loadedCommentIds = LinkedHashSet<String>()
    /**
     * Holds the liking user's id for each like, so two likes by one user count once.
     */
    private val loadedReplyIds = LinkedHashSet<String>()
    /**
     * When true, the init load keeps loading more enabled even if its first page reports nothing
     * more.
     */
    var isRefreshing = false

    /**
     * The first reply page is loaded for whatever id _commentText holds when the coroutine runs.
     */
    init {
        viewModelScope.launch {
            val startId = _commentText.value
            val page = loadPage<CommentHolder>(reply = false, commentId = null, page = 0)
            // If a load changed the shown id while this request was pending, the page belongs to
            // the old id and is dropped.
            if (_commentText.value != startId) return@launch
            commentPage = 0
            _comments.value = page.items
            loadedCommentIds.addAll(page.items.mapNotNull { it.id })

            // totalCount exceeds the item count only when the server flagged more. Example: 25
            // items with more gives 26 > 25, so true.
            val hasMore = page.totalCount > page.items.size
            _hasMoreComments.value = hasMore
            _canLoadMoreComments.value = isRefreshing || hasMore
        }
        // Comment like and reply events from the shared stream (CommentLoader mode 0).
        viewModelScope.launch { EventStreams.sharedEventFlowView.collect { handleEvent(it) } }
    }

    /**
     * Shows the comment with this id: loads the comment, then whether the user follows its author,
     * and the first page of its replies.
     */
    fun load(commentId: String) {
        // Set before refreshCurrentTab below, whose loadPage falls back to this id.
        _commentText.value = commentId
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall { apiService.getComment(commentId) }
            if (result is ApiSuccess) {
                val comment = (result.data as GetPostCommentResponse).result
                _selectedComment.value = comment
                applyCommentResult(comment)
                // Passes the author's id; refreshForUser checks the follow state only when the
                // signed-in user is someone else.
                refreshForUser(comment.user.id)
            }
            // A failure is only logged, and the flows keep their previous values.
            if (result is ErrorResult) {
                AppLogger.error(result.error, "[CommentDetailsViewModel] loadComment failed for %s", commentId)
            }
        }
        // Runs at once, not after the comment arrives, so the list request starts alongside
        // getComment; force clears the previous comment's pages.
        refreshCurrentTab(true)
    }

    /**
     * A like or reply event for the comment shown updates its counters; one for any other comment
     * updates that comment among the replies (EventDispatcher case 12).
     */
    fun handleEvent(event: Any?) {
        if (event !is LikeStateEvent) return
        val shown = _selectedComment.value
        // A match updates only the shown comment's counters; otherwise the vote is applied through
        // the reply tree.
        if (shown != null && shown.id == event.commentId) {
            _selectedComment.value = FormatUtil.applyCommentVote(shown, event)
            // Pushes the updated comment into the separate flows such as likeCount and canDelete.
            applyCommentResult(_selectedComment.value!!)
        } else {
            _comments.value = applyVoteToComments(_comments.value, event)
        }
    }

    /**
     * One loaded page with the count loadPage derives for it; totalCount is not a server total.
     */
    private class Page<T>(val items: List<T>, val totalCount: Int)

    /**
     * Page [page] of the shown comment's replies, or with [reply] of its likes (the two calls of
     * CommentRefreshCoroutine). The responses carry no total, so totalCount counts the items up to
     * this page and one more when the server says more follow. A failure is logged and gives an
     * empty page.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> loadPage(reply: Boolean, commentId: String?, page: Int): Page<T> {
        /**
         * Without an explicit id, the shown comment's id is used, so callers must set _commentText
         * first.
         */
        val id = commentId ?: _commentText.value
        val result = SafeApiCall.safeApiCall {
            // The offset is page * pageSize; for example, page 2 asks for items 50 to 74.
            if (reply) apiService.getCommentLikes(id, pageSize, page * pageSize)
            else apiService.getCommentReplies(id, pageSize, page * pageSize)
        }
        if (result is ApiSuccess) {
            val data = result.data
            val (items, hasMore) = if (data is GetPostCommentLikesResponse) data.results to data.hasMore
            else (data as GetPostCommentRepliesResponse).run {
                // Each reply becomes a holder with no nested replies; its third argument is true
                // when the reply's replyCount is 0.
                results.map { CommentHolder(it.id, it, it.replyCount == 0L) } to hasMore
            }
            // Example: page 1 with 25 items and more to come gives 25 + 25 + 1 = 51. The unchecked
            // cast relies on T matching the list type the reply flag selects.
            return Page(items as List<T>, page * pageSize + items.size + if (hasMore) 1 else 0)
        }
        if (result is ErrorResult) {
            AppLogger.error(result.error, "[CommentDetailsViewModel] loadCommentReplies failed for %s", id)
        }
        /**
         * A failed call yields no items and a total of 0, so the caller's paging check turns
         * false.
         */
        return Page(emptyList(), 0)
    }

    fun refreshForUser(previousUserId: String) {
        // Does nothing without a signed-in user.
        val userId = session.getUserResult()?.userId ?: return
        // The check is skipped for the user's own comment; for another author, a failed check
        // reads as not following.
        if (userId != previousUserId) {
            viewModelScope.launch {
                _isSubscribed.value = apiService.isSubscribedToPost(previousUserId)
                    .getOrDefault(false)
            }
        }
    }

    /**
     * Runs the same follow check for query as a user id, without comparing it to the signed-in
     * user; null is ignored.
     */
    fun loadCommentsForQuery(query: String?) {
        query ?: return
        viewModelScope.launch {
            _isSubscribed.value = apiService.isSubscribedToPost(query)
                .getOrDefault(false)
        }
    }

    /**
     * Loads the next page of the selected tab and appends it. A non-forced call is ignored while
     * that tab is loading or once it can't load more; force first resets the tab to page 0 with an
     * empty list.
     */
    fun refreshCurrentTab(force: Boolean) {
        when (selectedTab.value) {
            CommentsTab.Comments -> {
                if (!_isCommentsLoading.value && (force || _canLoadMoreComments.value)) {
                    _isCommentsLoading.value = true
                    // The reset happens before launching, so the emptied list shows at once.
                    if (force) {
                        commentPage = 0
                        _comments.value = emptyList()
                        loadedCommentIds.clear()
                        _canLoadMoreComments.value = true
                        _hasMoreComments.value = false
                    }
                    viewModelScope.launch {
                        val page = loadPage<CommentHolder>(reply = false, commentId = null, page = commentPage)
                        // Pages are appended as they come, while loadedCommentIds counts distinct
                        // ids for the check below.
                        _comments.value = _comments.value + page.items
                        loadedCommentIds.addAll(page.items.mapNotNull { it.id })
                        commentPage += 1
                        // More is allowed only when the server flagged more and the page was full.
                        // Example: after two full pages with more to come, totalCount 51 > 50
                        // gives true; a page of 10 gives false.
                        _canLoadMoreComments.value =
                            page.totalCount > loadedCommentIds.size && page.items.size == pageSize
                        _hasMoreComments.value = _canLoadMoreComments.value
                        _isCommentsLoading.value = false
                    }
                }
            }
            CommentsTab.Replies -> {
                if (!_isRepliesLoading.value && (force || _canLoadMoreReplies.value)) {
                    _isRepliesLoading.value = true
                    if (force) {
                        replyPage = 0
                        _replies.value = emptyList()
                        loadedReplyIds.clear()
                        _canLoadMoreReplies.value = true
                        _hasMoreReplies.value = false
                    }
                    viewModelScope.launch {
                        val page = loadPage<PostCommentLikeResult>(reply = true, commentId = null, page = replyPage)
                        _replies.value = _replies.value + page.items
                        // Tracks the liking users' ids, so the total is compared against distinct
                        // users.
                        loadedReplyIds.addAll(page.items.map { it.user.id })
                        replyPage += 1
                        _canLoadMoreReplies.value =
                            page.totalCount > loadedReplyIds.size && page.items.size == pageSize
                        _hasMoreReplies.value = _canLoadMoreReplies.value
                        _isRepliesLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Also empties replyFilter, clears isSending and stores the shown comment's id in pendingUser.
     */
    fun resetInput() {
        _commentFilter.value = ""
        _pendingUser.value = _commentText.value
        _replyFilter.value = ""
        _isSending.value = false
        _isReporting.value = false
    }

    /**
     * Copies each field of the comment into the flow paired with it here. handleEvent and both
     * load methods call it after every change to the selected comment, which keeps the flows in
     * step with it.
     */
    fun applyCommentResult(comment: PostCommentResult) {
        _authorName.value = comment.postId
        _commentBody.value = comment.content
        _postUrl.value = comment.parentCommentId
        _searchQuery.value = comment.content
        _lastError.value = comment.translatedContent
        _canEdit.value = comment.isReplied
        _canDelete.value = comment.isLiked
        _likeCount.value = comment.likesCount
        _replyCount.value = comment.replyCount
        _timestamp.value = comment.createdAt
        _contentHtml.value = comment.updatedAt
        _shareUrl.value = comment.deletedAt
    }

    /**
     * Overrides canDelete directly until the next applyCommentResult replaces it with the
     * comment's isLiked.
     */
    fun setFlagged(value: Boolean) {
        _canDelete.value = value
    }

    /**
     * Overrides replyCount until the next applyCommentResult; publishComment bumps the same flow
     * by one.
     */
    fun setTotalCount(value: Long) {
        _replyCount.value = value
    }

    // -- The names the comment details screen (CommentDetailsScreen.6-8) uses for the same state --
    val commentsState get() = comments
    val repliesState get() = replies
    val hasMoreCommentsState get() = hasMoreComments
    val hasMoreRepliesState get() = hasMoreReplies
    /**
     * Both canLoadMore names read the hasMore flows, which refreshCurrentTab sets equal to the
     * canLoadMore flows after each page.
     */
    val canLoadMoreCommentsState get() = hasMoreComments
    val canLoadMoreRepliesState get() = hasMoreReplies
    val replyCountState get() = replyCount
    val canDeleteState get() = canDelete
    val commentTextState get() = commentText
    val selectedTabState get() = selectedTab
    val isSendingState get() = isCommentInputOpen

    // -- Comment details screen (CommentDetailsScreen and its pieces): loading, the reply input, the vote --
    private val _isLoaded = MutableStateFlow(false)
    /**
     * Becomes true once there is something to show: at once for a preloaded comment, or when
     * getComment returns, whether it succeeded or failed.
     */
    val isLoaded: StateFlow<Boolean> = _isLoaded
    /**
     * Set only when a load without a preloaded comment fails, and cleared by a successful fetch.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage
    /**
     * Set by attach; until then, showMessage and reportComment do nothing.
     */
    private var mainViewModel: MainViewModel? = null

    /** The comment's author, which the header shows. */
    val commentBodyState: StateFlow<UserItem?> = _selectedComment.map { it?.user }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // No endpoint hides a comment or tells whether the user reported it.
    val showCommentHideOptionState: StateFlow<Boolean> = MutableStateFlow(false)
    val hasCommentBeenReportedBeforeState: StateFlow<Boolean> = MutableStateFlow(false)

    private val _isCommentInputOpen = MutableStateFlow(false)
    val isCommentInputOpen: StateFlow<Boolean> = _isCommentInputOpen
    // The input's text, cursor and card picker are the first commit's commentFilter, pendingComment and isReporting
    // (TextInsertHandler puts a picked card in through them; resetInput clears the text and closes the picker).
    private val _publishText = _commentFilter
    val publishText: StateFlow<String> = _publishText
    private val _replyToName = MutableStateFlow("")
    val replyToName: StateFlow<String> = _replyToName
    /**
     * Null sends the reply to the shown comment; replyToComment sets it to a reply's id.
     */
    private val _replyToId = MutableStateFlow<String?>(null)
    val replyToId: StateFlow<String?> = _replyToId
    private val _publishCursorLocation = _pendingComment
    val publishCursorLocation: StateFlow<Int> = _publishCursorLocation
    private val _showCardPicker = _isReporting
    val showCardPicker: StateFlow<Boolean> = _showCardPicker
    /** The post the comment belongs to, which a reply goes to. */
    val publishTarget: StateFlow<String?> = _selectedComment.map { it?.postId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The same flow as commentText, holding the shown comment's id.
     */
    val commentId get() = commentText

    /** Opens the screen on its source: a comment loaded by id, or one already loaded (shown at once, then refreshed). */
    fun load(source: CommentDetailsScreen) {
        // Only a preloaded comment is taken from the source; ById and any other source type lead
        // to a fetch by id.
        val comment = when (source) {
            is ById -> null
            is ByCommentResult -> source.comment
            is ByCommentResultAndPostResult -> source.comment
            else -> null
        }
        // A source with a post sets it, so loadPost below skips fetching when the ids match.
        if (source is ByCommentResultAndPostResult) _post.value = source.post
        // With a preloaded comment, the screen is filled and marked loaded before the network call
        // returns.
        if (comment != null) {
            _selectedComment.value = comment
            applyCommentResult(comment)
            _isLoaded.value = true
        }
        // When the source has no comment, it must be a ById; any other comment-less source throws
        // ClassCastException at this cast.
        val id = comment?.id ?: (source as ById).commentId
        _commentText.value = id
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall { apiService.getComment(id) }
            if (result is ApiSuccess) {
                val loaded = (result.data as GetPostCommentResponse).result
                _selectedComment.value = loaded
                applyCommentResult(loaded)
                _errorMessage.value = null
                loadPost(loaded.postId)
                refreshForUser(loaded.user.id)
            }
            // An error is surfaced only when nothing is shown yet; with a preloaded comment, a
            // failure leaves the shown data without a message.
            if (result is ErrorResult && comment == null) _errorMessage.value = FormatUtil.getErrorMessage(context, result.error)
            // Marked loaded in every case, so the screen leaves its loading state.
            _isLoaded.value = true
        }
        refreshCurrentTab(true)
    }

    fun attach(mainViewModel: MainViewModel) { this.mainViewModel = mainViewModel }

    fun initialize(context: Context) {}

    /**
     * Re-fetches the shown comment and restarts the selected tab from page 0; because no comment
     * is passed in, a failed fetch sets errorMessage.
     */
    fun refresh() { load(ById(_commentText.value)) }

    /**
     * A tab is loaded only when it is empty on switching, so returning to a filled tab keeps its
     * pages.
     */
    fun switchTab(tab: CommentsTab) {
        _selectedTab.value = tab
        val empty = if (tab == CommentsTab.Comments) _comments.value.isEmpty() else _replies.value.isEmpty()
        if (empty) refreshCurrentTab(true)
    }

    /**
     * Non-forced, so paging stops once the tab reports no more; the tab check keeps the hidden
     * list from loading.
     */
    fun loadMoreComments() { if (_selectedTab.value == CommentsTab.Comments) refreshCurrentTab(false) }

    fun loadMoreLikes() { if (_selectedTab.value == CommentsTab.Replies) refreshCurrentTab(false) }

    /** The vote on the shown comment: a like, or its undoing when already liked. */
    fun onActionClick(mainViewModel: MainViewModel, commentId: State<String>, isLiked: State<Boolean>, count: State<Long>) {
        // The vote targets the selected comment and follows isLiked; nothing happens while no
        // comment is loaded.
        val comment = _selectedComment.value ?: return
        if (isLiked.value) mainViewModel.unlikePostComment(comment) else mainViewModel.likePostComment(comment)
    }

    /**
     * Clears any reply target, so the text goes to the shown comment.
     */
    fun showCommentInput() {
        _replyToId.value = null
        _isCommentInputOpen.value = true
    }

    /**
     * Also closes the card picker and drops the reply target; the text stays until a publish
     * succeeds.
     */
    fun closePublish() {
        _isCommentInputOpen.value = false
        _showCardPicker.value = false
        _replyToId.value = null
    }

    /** A reply to one of the replies: the banner names its author. */
    fun replyToComment(comment: CommentHolder, target: PostCommentResult) {
        // The target's id becomes the parent in publishComment, and its author's name fills the
        // banner.
        _replyToId.value = target.id
        _replyToName.value = target.user.name
        _isCommentInputOpen.value = true
    }

    fun setPublishText(text: String) { _publishText.value = text }

    fun setPublishCursorLocation(location: Int) { _publishCursorLocation.value = location }

    fun toggleCardPicker() { _showCardPicker.value = !_showCardPicker.value }

    fun hideCardPicker() { _showCardPicker.value = false }

    /**
     * Puts the card's token ("[Ah]", the form the texts show as a card) into the text at the cursor, moves the cursor
     * behind it and closes the picker: the first commit's TextInsertHandler, kind 0.
     */
    fun insertCard(card: String) {
        TextInsertHandler(this, 0).invoke(card)
    }

    /**
     * Sends the reply to the comment shown (or to the reply picked) on the comment's post; it goes
     * first among the replies and counts, and the input closes and empties.
     */
    fun publishComment(mainViewModel: MainViewModel, text: String, replyToId: String?, commentId: String, postId: String?) {
        // Blank text, no target post, or a send already in progress make the call a no-op;
        // isSending blocks repeats until the callback.
        if (text.isBlank() || postId == null || _isSending.value) return
        _isSending.value = true
        // The parent is the picked reply if there is one, otherwise the shown comment; the text is
        // sent trimmed.
        mainViewModel.createComment(postId, replyToId ?: commentId, text.trim()) { created, success ->
            _isSending.value = false
            // On failure, or on a result of another type, only isSending clears, leaving the input
            // open with its text.
            val reply = created as? PostCommentResult
            if (success == true && reply != null) {
                val holder = CommentHolder(reply.id, reply, false)
                // A direct reply goes to the top of the list and raises replyCount by one. A reply
                // to a reply is inserted under its parent without changing the count, and it is
                // not added at all if that parent is not in the loaded tree.
                if (reply.parentCommentId == commentId) {
                    _comments.value = listOf(holder) + _comments.value
                    _replyCount.value = _replyCount.value + 1
                } else {
                    _comments.value = insertReplyIntoComments(_comments.value, reply.parentCommentId ?: commentId, holder).first
                }
                // Text and cursor are cleared only after success, so a failed message stays for
                // another try.
                _publishText.value = ""
                _publishCursorLocation.value = 0
                closePublish()
            }
        }
    }

    fun showMessage(message: String) { mainViewModel?.showMessage(message) }

    /** Loads the replies of one reply and puts them under it. */
    fun loadCommentReplies(comment: CommentHolder) {
        // Only the first page of that reply's replies is fetched, and ids already under it are
        // filtered out, so repeating the call adds nothing new.
        viewModelScope.launch {
            val page = loadPage<CommentHolder>(reply = false, commentId = comment.id, page = 0)
            val known = comment.replies.map { it.id }.toSet()
            val replies = page.items.filter { it.id !in known }
            // Only top-level entries are matched, so a reply nested deeper than one level gets
            // nothing attached.
            _comments.value = _comments.value.map { if (it.id == comment.id) it.copy(replies = it.replies + replies) else it }
        }
    }

    fun reportComment(user: UserItem, commentId: String) {
        // Opens the report for the comment id through the attached MainViewModel; without one,
        // nothing happens.
        mainViewModel?.openReport(ItemType.Comment, commentId)
    }

    fun hideComment(user: UserItem) {}

    // -- The comment itself (CommentDetailsScreen.10 PostCommentContent) --
    val user get() = commentBodyState
    /**
     * Derives a flow from the selected comment, seeded with the current value so readers never see
     * a stale default. Eagerly keeps it updated even without collectors.
     */
    private fun <T> ofComment(read: (PostCommentResult?) -> T): StateFlow<T> =
        _selectedComment.map(read).stateIn(viewModelScope, SharingStarted.Eagerly, read(_selectedComment.value))
    val translatedText = ofComment { it?.translatedContent }
    val createdAt = ofComment { it?.createdAt.orEmpty() }
    val deletedAt = ofComment { it?.deletedAt }
    val replyToUserId = ofComment { it?.parentCommentId }
    // A reply's parent comment is loaded by nothing in the code: only its text could show.
    val parentComment: StateFlow<PostCommentResult?> = MutableStateFlow(null)
    val parentCommentText: StateFlow<String?> = MutableStateFlow(null)
    private val _post = MutableStateFlow<PostResult?>(null)
    val post: StateFlow<PostResult?> = _post
    // refreshForUser's follow check of the author.
    val isFollowing: StateFlow<Boolean?> get() = isSubscribed
    private val _showTranslation = MutableStateFlow(false)
    val showTranslation: StateFlow<Boolean> = _showTranslation

    /**
     * Only flips the flag; translatedText already holds the translation taken from the comment.
     */
    fun toggleTranslation() { _showTranslation.value = !_showTranslation.value }

    /**
     * Sets the follow state locally; a later refreshForUser call replaces it with the server's
     * answer.
     */
    fun setFollowing(following: Boolean) { _isSubscribed.value = following }

    fun setPostResult(post: PostResult) { _post.value = post }

    /** The post the shown comment belongs to. */
    private fun loadPost(postId: String) {
        // Skips the fetch when that post is already held, such as one set by the source or by
        // setPostResult; a failed fetch leaves post as it is.
        if (_post.value?.id == postId) return
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall { apiService.getPost(postId) }
            if (result is ApiSuccess) _post.value = (result.data as GetPostResponse).result
        }
    }
}

/**
 * The follow check in the form the view model calls it: whether the signed-in user follows
 * [userId] (CommentDetailsLoader case 1 reads it from GET /users/{id}/follow/check).
 */
private suspend fun ApiService.isSubscribedToPost(userId: String): Result<Boolean> =
    runCatching { checkFollow(userId).body()!!.isFollowing }
