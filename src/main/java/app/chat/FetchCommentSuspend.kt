package app.chat

import com.zalnemex.pokerx.data.network.ApiService

/**
 * Runs one of the comment details requests for [targetId], chosen by [caseIndex].
 */
class FetchCommentSuspend(
    val owner: CommentViewModel,
    val targetId: String,
    val caseIndex: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = owner.apiService
        // Cases 0 and 2 send the same request; only the caller treats the result as the comment or
        // its parent. Any other value, negatives included, fetches the post.
        return when (caseIndex) {
            0 -> api.getComment(targetId)
            1 -> api.checkFollow(targetId)
            2 -> api.getComment(targetId)
            else -> api.getPost(targetId)
        }
    }
}
