package app.comments

import com.zalnemex.pokerx.data.model.PostCommentResult

/** What the post's author may do with the comments under it: pin and unpin. */
class CommentOwnerActions(
    val postAuthorId: String,
    val pin: (PostCommentResult) -> Unit,
    val unpin: (PostCommentResult) -> Unit,
)
