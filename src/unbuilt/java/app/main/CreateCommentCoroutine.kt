package app.main

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import app.media.AnalyticsHolder as FirebaseHolder
import app.welvaro.EventStreams
import app.welvaro.LikeStateEvent
import app.welvaro.ActivitiesViewModel as PostStateEvent
import kotlinx.coroutines.CoroutineScope
import com.zalnemex.pokerx.data.model.CreatePostCommentResponse
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest

/**
 * Creates a comment on a post, or a reply when parentId is set. On success the
 * post is refreshed, user metrics are updated, the matching event is emitted,
 * "comment_created" is logged to analytics and the callback gets the created
 * comment and true; on failure the error is logged and shown and the callback
 * gets null and false.
 */
internal class CreateCommentCoroutine(
    private val viewModel: MainViewModel,
    private val postId: String,
    private val request: CreatePostCommentRequest,
    private val parentId: String?,
    private val callback: (PostCommentResult?, Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading starts before the request, and both outcomes call resetLogin afterwards.
        viewModel.startLogin()
        val result = SafeApiCall.safeApiCall {
            viewModel.apiService.createComment(postId, request)
        }
        if (result is ApiSuccess<*>) {
            // This cast throws if the success payload is not a CreatePostCommentResponse.
            val data = result.data as CreatePostCommentResponse
            viewModel.resetLogin()
            viewModel.expirePostRelatedCaches()
            // Metrics are submitted with a default-constructed request, whatever the comment
            // contents.
            viewModel.loadPosts.submit(UpdateUserMetricRequest())
            // A reply bumps its parent comment's counter; a top-level comment bumps the post's
            // comment count instead.
            if (parentId != null) {
                EventStreams.emitEvent(LikeStateEvent(commentId = parentId, isReplied = true))
            } else {
                EventStreams.emitEvent(PostStateEvent(postId = postId, isCommented = true))
            }
            // Analytics is logged with no parameters for both replies and top-level comments.
            FirebaseHolder.analytics.logEvent("comment_created", null)
            callback(data.result, true)
        } else if (result is ErrorResult) {
            val error = result.error
            viewModel.resetLogin()
            // Results that are neither success nor error skip both branches and never call the
            // callback.
            AppLogger.d(error, "[MainViewModel] createPostComment failed for %s", postId)
            viewModel.showError(error.message ?: "")
            callback(null, false)
        }
    }
}
