/*
 * Fetches one page of a post's comments when caseIndex is 0, or its likes for any other index, and
 * returns the raw response.
 */
package app.posts

class ApiCommentsLikesFetcher(
    private val viewModel: CommentViewModel,
    private val caseIndex: Int,
) {
    suspend fun fetch(): Any? {
        val postId = viewModel.commentTextMutable.value as String
        return when (caseIndex) {
            0 -> viewModel.apiService.getPostComments(postId, viewModel.pageSize, viewModel.commentsPage)
            else -> viewModel.apiService.getPostLikes(postId, viewModel.pageSize, viewModel.repliesPage)
        }
    }
}
