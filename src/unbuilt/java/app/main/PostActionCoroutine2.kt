package app.main

import android.os.Bundle
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import app.media.AnalyticsHolder as FirebaseHolder
import app.welvaro.EventStreams
import app.welvaro.ActivitiesViewModel as PostStateEvent
import kotlinx.coroutines.CoroutineScope
import com.zalnemex.pokerx.data.model.BookmarkPostResponse
import com.zalnemex.pokerx.data.model.LikePostResponse
import com.zalnemex.pokerx.data.model.UnbookmarkPostResponse
import com.zalnemex.pokerx.data.model.UnlikePostResponse

/**
 * Bookmarks (0), likes (1), unbookmarks (2) or unlikes (any other variant) a post.
 * On success the post is refreshed, the new post state is emitted and the
 * callback gets true; on failure the error is logged and shown and the
 * callback gets false.
 */
internal class PostActionCoroutine2(
    private val viewModel: MainViewModel,
    private val postId: String,
    private val callback: (Boolean) -> Unit,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = when (variant) {
            0 -> SafeApiCall.safeApiCall { viewModel.apiService.bookmarkPost(postId) }
            1 -> SafeApiCall.safeApiCall { viewModel.apiService.likePost(postId) }
            2 -> SafeApiCall.safeApiCall { viewModel.apiService.unbookmarkPost(postId) }
            else -> SafeApiCall.safeApiCall { viewModel.apiService.unlikePost(postId) }
        }

        // Any result that is neither ApiSuccess nor ErrorResult falls through both branches, so
        // the callback is never invoked.
        if (result is ApiSuccess<*>) {
            val data = result.data
            // Each variant expects its own response type
            when (variant) {
                // The casts throw ClassCastException if the payload type does not match the
                // variant; the cast values themselves are discarded.
                0 -> data as BookmarkPostResponse
                1 -> data as LikePostResponse
                2 -> data as UnbookmarkPostResponse
                else -> data as UnlikePostResponse
            }
            // The post is refreshed before the state event goes out, and the callback runs last,
            // after emission and analytics.
            viewModel.expirePostRelatedCaches()
            // Each event sets only one flag, so a like never touches bookmark state and vice
            // versa.
            val evt = when (variant) {
                0 -> PostStateEvent(postId = postId, isBookmarked = true)
                1 -> PostStateEvent(postId = postId, isLiked = true)
                2 -> PostStateEvent(postId = postId, isBookmarked = false)
                else -> PostStateEvent(postId = postId, isLiked = false)
            }
            EventStreams.emitEvent(evt)

            // Analytics only for bookmark and like
            if (variant == 0 || variant == 1) {
                // Unbookmark and unlike send no analytics event, so only variants 0 and 1 reach
                // here.
                val analytics = FirebaseHolder.analytics
                val bundle = Bundle().apply {
                    putString("post_id", postId)
                }
                val eventName = if (variant == 0) "post_bookmarked" else "post_liked"
                analytics.logEvent(eventName, bundle)
            }
            callback(true)
        } else if (result is ErrorResult) {
            val error = result.error
            // The variant picks the log text only; postId fills the %s placeholder.
            val msg = when (variant) {
                0 -> "[MainViewModel] bookmarkPost failed for %s"
                1 -> "[MainViewModel] likePost failed for %s"
                2 -> "[MainViewModel] unbookmarkPost failed for %s"
                else -> "[MainViewModel] unlikePost failed for %s"
            }
            AppLogger.d(error, msg, postId)
            // A null error message is shown as an empty string rather than skipped.
            viewModel.showError(error.message ?: "")
            callback(false)
        }
    }
}
