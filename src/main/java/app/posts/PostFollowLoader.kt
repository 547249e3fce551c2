/*
 * Loads either a single post or its follow status into CommentViewModel, chosen by caseIndex: 0
 * loads the post and any other value checks follow state. Both calls go through SafeApiCall. On
 * success, the view model's state flows are updated. On failure, the post path stores an error
 * message, while the follow check only logs the error.
 */
package app.posts

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.CheckUserFollowResponse
import com.zalnemex.pokerx.data.model.GetPostResponse

class PostFollowLoader(
    private val viewModel: CommentViewModel,
    private val postId: String,
    private val caseIndex: Int,
) {
    suspend fun load() {
        when (caseIndex) {
            0 -> loadPost()
            else -> loadFollow()
        }
    }

    private suspend fun loadPost() {
        val result = SafeApiCall.safeApiCall { viewModel.apiService.getPost(postId) }
        if (result is ApiSuccess) {
            val post = (result.data as GetPostResponse).result
            viewModel.postLoadingState.value = true
            viewModel.postErrorState.value = null
            // The post data is applied before postLoadedState is set to true, and updateUserName
            // runs last with the post author's id.
            viewModel.applyPostResult(post)
            viewModel.postLoadedState.value = true
            viewModel.updateUserName(post.user.id)
        }
        if (result is ErrorResult) {
            viewModel.postLoadingState.value = true
            viewModel.postErrorState.value = FormatUtil.getErrorMessage(viewModel.appContext, result.error)
        }
    }

    private suspend fun loadFollow() {
        val result = SafeApiCall.safeApiCall { viewModel.apiService.checkFollow(postId) }
        if (result is ApiSuccess) {
            val follow = result.data as CheckUserFollowResponse
            viewModel.isFollowerState.value = follow.isFollower
            viewModel.isFollowingState.value = follow.isFollowing
        }
        // A failure here leaves the previous follower and following values unchanged.
        if (result is ErrorResult) {
            AppLogger.logger.d(result.error, "[PostDetailsViewModel] loadFollow failed for %s", postId)
        }
    }
}
