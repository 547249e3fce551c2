package app.comments

import com.zalnemex.pokerx.data.model.PostCommentResult

/** One comment of a post's comment tree, with the replies loaded under it. */
data class CommentHolder(
    val id: String,
    val content: PostCommentResult,
    val hasMoreReplies: Boolean,
    val children: List<CommentHolder> = emptyList(),
)
