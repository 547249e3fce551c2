/*
 * Loads data for a post screen into the shared CommentViewModel, chosen by caseIndex: 0 forwards
 * live events, 1 loads the next comments page, and any other value loads the next likes page. Each
 * page load wraps its API call in SafeApiCall, appends only unseen entries to the view model's
 * list, advances the page value and records whether more remain. Errors are logged and sent as a
 * message on commentActionChannel, and the loading flags are cleared either way.
 */
package app.posts

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.comments.CommentHolder
import app.format.FormatUtil
import app.welvaro.EventStreams as LiveUserManager
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.GetPostCommentsResponse
import com.zalnemex.pokerx.data.model.GetPostLikesResponse
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostLikeResult

class PostCommentsLikesLoader(
    private val viewModel: CommentViewModel,
    private val caseIndex: Int,
) {
    suspend fun load() {
        when (caseIndex) {
            // Suspends for as long as collection continues, passing each event to handleLiveEvent.
            0 -> LiveUserManager.sharedEventFlowView.collect { viewModel.handleLiveEvent(it) }
            1 -> loadComments()
            else -> loadLikes()
        }
    }

    private suspend fun loadComments() {
        val postId = viewModel.postIdMutable.value
        val result = SafeApiCall.safeApiCall { viewModel.apiService.getPostComments(postId, viewModel.pageSize, viewModel.commentsPage) }
        if (result is ApiSuccess) {
            val body = result.data as GetPostCommentsResponse
            // Only keep comments whose id has not been seen yet
            val list = body.results.filter { viewModel.pendingCommentIds.add(it.commentId) }
            // The third argument is true only when the comment has no replies (replyCount == 0).
            val holders = list.map { CommentHolder(it.commentId, it, it.replyCount == 0L) }
            viewModel.commentsListMutable.value = viewModel.commentsListMutable.value + holders
            // The page value grows by pageSize on each successful load, so with a pageSize of 20
            // it goes 0, 20, 40.
            viewModel.commentsPage += viewModel.pageSize
            viewModel.commentsHasMore.value = body.hasMore
        }
        if (result is ErrorResult) {
            AppLogger.logger.d(result.error, "[PostDetailsViewModel] loadComments failed")
            viewModel.commentActionChannel.trySend(FormatUtil.getErrorMessage(viewModel.appContext, result.error))
        }
        // Runs after both success and failure, so the loading flag clears and commentsLoaded
        // becomes true even when the request failed.
        viewModel.isCommentsLoading.value = false
        viewModel.commentsLoaded.value = true
    }

    private suspend fun loadLikes() {
        val postId = viewModel.postIdMutable.value
        val result = SafeApiCall.safeApiCall { viewModel.apiService.getPostLikes(postId, viewModel.pageSize, viewModel.repliesPage) }
        if (result is ApiSuccess) {
            val body = result.data as GetPostLikesResponse
            // Only keep likes from users not seen yet
            val list = body.results.filter { viewModel.pendingReplyIds.add(it.user.id) }
            viewModel.repliesListMutable.value = viewModel.repliesListMutable.value + list
            // Likes use repliesPage as their page value and pendingReplyIds for de-duplication.
            viewModel.repliesPage += viewModel.pageSize
            viewModel.likesHasMore.value = body.hasMore
        }
        if (result is ErrorResult) {
            AppLogger.logger.d(result.error, "[PostDetailsViewModel] loadLikes failed")
            viewModel.commentActionChannel.trySend(FormatUtil.getErrorMessage(viewModel.appContext, result.error))
        }
        viewModel.isLikesLoading.value = false
        viewModel.likesLoaded.value = true
    }
}
