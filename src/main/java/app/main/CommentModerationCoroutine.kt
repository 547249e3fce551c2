package app.main

import com.zalnemex.pokerx.data.model.PostCommentResult

/**
 * Deletes (0), pins (1) or unpins (any other variant) the given comment by id.
 */
internal class CommentModerationCoroutine(
    private val viewModel: MainViewModel,
    private val result: PostCommentResult,
    private val variant: Int,
) {
    suspend fun run(): Any? {
        val commentId = result.commentId
        // Only 0 deletes; every other value except 1 unpins, so an unexpected variant unpins.
        return when (variant) {
            // The raw API result is returned unwrapped, so failures propagate to the caller.
            0 -> viewModel.apiService.deleteComment(commentId)
            1 -> viewModel.apiService.pinComment(commentId)
            else -> viewModel.apiService.unpinComment(commentId)
        }
    }
}
