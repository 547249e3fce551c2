/*
 * Runs one request through SafeApiCall.safeApiCall with a FetchCommentSuspend built from the same
 * owner and id, then writes the outcome into fields of owner through .value. Cases 0 to 2 pass
 * caseIndex on unchanged; every other value passes 3, so caseIndex 7 still ends in getPost.
 * Failures are logged through AppLogger, turned into text by FormatUtil.getErrorMessage, or both.
 * Case 0 chains two more loads: a new loader for the comment's post in owner.viewModelScope, and
 * owner.loadFollow for the comment's author.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.CheckUserFollowResponse
import com.zalnemex.pokerx.data.model.GetPostCommentResponse
import com.zalnemex.pokerx.data.model.GetPostResponse
import com.zalnemex.pokerx.data.model.PostCommentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads comment details for [targetId]: 0 the comment, 1 the follow state,
 * 2 the parent comment, any other value the post.
 */
class CommentDetailsLoader(
    val owner: CommentViewModel,
    val targetId: String,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val result = SafeApiCall.safeApiCall(FetchCommentSuspend(owner, targetId, 0))
                // A result that is neither ApiSuccess nor ErrorResult writes nothing.
                if (result is ApiSuccess) {
                    // The cast throws ClassCastException if the data is not a
                    // GetPostCommentResponse.
                    val response = result.data as GetPostCommentResponse
                    // isSubscribed becomes true on success and on error alike.
                    owner.isSubscribed.value = true
                    owner.selectedComment.value = null
                    val comment: PostCommentResult = response.result
                    owner.setComment(comment)
                    val postId = comment.postId
                    // Stored before the post load is launched, with the same id that load
                    // receives.
                    owner.currentPostId.value = postId
                    // The post of the comment is loaded separately.
                    owner.viewModelScope.launch(block = CommentDetailsLoader(owner, postId, 3))
                    // launch returns without waiting, so replies and the follow load start while
                    // the post request may still be running, and a post failure leaves them in
                    // place.
                    owner.setReplies(comment.replies)
                    owner.loadFollow(comment.user.id)
                }
                if (result is ErrorResult) {
                    val error = result.error
                    owner.isSubscribed.value = true
                    // On failure selectedComment carries the message; on success it was reset to
                    // null.
                    owner.selectedComment.value = FormatUtil.getErrorMessage(owner.context, error)
                }
            }

            1 -> {
                val result = SafeApiCall.safeApiCall(FetchCommentSuspend(owner, targetId, 1))
                if (result is ApiSuccess) {
                    val response = result.data as CheckUserFollowResponse
                    owner.isFollower.value = response.isFollower
                    owner.isFollowing.value = response.isFollowing
                }
                // Failure is only logged; isFollower and isFollowing keep their earlier values.
                if (result is ErrorResult) {
                    AppLogger.instance.log(
                        result.error,
                        "[CommentDetailsViewModel] loadFollow failed for %s",
                        targetId
                    )
                }
            }

            2 -> {
                val result = SafeApiCall.safeApiCall(FetchCommentSuspend(owner, targetId, 2))
                if (result is ApiSuccess) {
                    val response = result.data as GetPostCommentResponse
                    owner.imageUrlValue.value = response.result
                }
                if (result is ErrorResult) {
                    val error = result.error
                    AppLogger.instance.log(
                        error,
                        "[CommentDetailsViewModel] loadParentComment failed for %s",
                        targetId
                    )
                    // After logging, the same error is also turned into text for pendingMention.
                    owner.pendingMention.value = FormatUtil.getErrorMessage(owner.context, error)
                }
            }

            else -> {
                val result = SafeApiCall.safeApiCall(FetchCommentSuspend(owner, targetId, 3))
                if (result is ApiSuccess) {
                    val response = result.data as GetPostResponse
                    owner.authorAvatar.value = response.result
                }
                if (result is ErrorResult) {
                    val error = result.error
                    AppLogger.instance.log(
                        error,
                        "[CommentDetailsViewModel] loadPost failed for %s",
                        targetId
                    )
                    // Same pattern as case 2, with the post's error text going to commentEvents.
                    owner.commentEvents.value = FormatUtil.getErrorMessage(owner.context, error)
                }
            }
        }
    }
}
