package comments

import com.zalnemex.pokerx.data.model.PostCommentResult

data class CommentState(
    val id: String,
    val comment: PostCommentResult,
    val hasLoadedReplies: Boolean,
    val replies: List<FeedPostCommentsScreenCommentItem>,
    val repliesOffset: Int,
    val hasMoreReplies: Boolean,
    val isLoadingReplies: Boolean
) {
    /**
     * Starts a comment with no replies, offset 0, no more replies, and not loading.
     */
    constructor(id: String, comment: PostCommentResult, hasLoadedReplies: Boolean) :
        this(id, comment, hasLoadedReplies, emptyList(), 0, false, false)
}
