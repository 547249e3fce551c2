/*
 * Fetches a post when caseIndex is 0, or its follow status for any other index, and returns the
 * raw response.
 */
package app.posts

class ApiPostFollowFetcher(
    private val viewModel: CommentViewModel,
    private val postId: String,
    private val caseIndex: Int,
) {
    suspend fun fetch(): Any? = when (caseIndex) {
        0 -> viewModel.apiService.getPost(postId)
        else -> viewModel.apiService.checkFollow(postId)
    }
}
