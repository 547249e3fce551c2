package app.chat

import app.comments.CommentHolder
import com.zalnemex.pokerx.data.model.PostCommentResult

/**
 * What MainViewModel.createComment calls back with when a reply written on the comment details
 * screen was sent (LambdaDispatcher case 5 of the other version): a reply to the comment shown goes
 * first among its replies, a reply to one of those under that reply.
 */
class CommentReplyCallback(
    private val viewModel: CommentViewModel,
    private val parentId: String,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val result = p1 as PostCommentResult?
        val success = p2 as Boolean
        // Nothing changes unless the post succeeded and returned a result.
        if (success && result != null) {
            val comments = viewModel.commentsMutable
            val holder = CommentHolder(result.id, result, result.replyCount == 0L)
            if (parentId == viewModel.commentText.value) {
                comments.value = listOf(holder) + comments.value
                viewModel.loadedCommentIds.add(result.id)
                viewModel.scrollToTop.value = true
            } else {
                val (updated, found) = CommentViewModel.insertReplyIntoComments(comments.value, parentId, holder)
                // The id is recorded only when the parent was found among the loaded replies.
                if (found) {
                    comments.value = updated
                    viewModel.loadedCommentIds.add(result.id)
                }
            }
        }
    }
}
