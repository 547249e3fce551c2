/*
 * Runs a paged comment call keyed by commentText: variant 0 fetches replies, and any other variant
 * fetches likes.
 */
package app.chat

class CommentRefreshCoroutine(
    private val viewModel: CommentViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any = when (variant) {
        // The offset is page times pageSize, so commentPage 2 with pageSize 20 gives an offset of
        // 40.
        0 -> viewModel.apiService.getCommentReplies(
            viewModel.commentText.value, viewModel.pageSize, viewModel.commentPage * viewModel.pageSize
        )
        else -> viewModel.apiService.getCommentLikes(
            viewModel.commentText.value, viewModel.pageSize, viewModel.replyPage * viewModel.pageSize
        )
    }

}
