package comments

import com.zalnemex.pokerx.data.model.PostCommentResult

data class CommentState(
    val id: String,
    @JvmField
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

    companion object {
        /**
         * The Java callers' copy with a keep mask (bit set = keep the holder's field), in field order:
         * id 0, comment 1, hasLoadedReplies 2, replies 3, repliesOffset 4, hasMoreReplies 5,
         * isLoadingReplies 6; a cleared bit takes the value given (hasLoadedReplies has none: false).
         */
        @JvmStatic
        fun copy(
            state: CommentState, comment: PostCommentResult?, replies: List<FeedPostCommentsScreenCommentItem>?,
            repliesOffset: Int, hasMoreReplies: Boolean, isLoadingReplies: Boolean, mask: Int
        ): CommentState = CommentState(
            state.id,
            if (mask and 2 != 0) state.comment else comment!!,
            if (mask and 4 != 0) state.hasLoadedReplies else false,
            if (mask and 8 != 0) state.replies else replies!!,
            if (mask and 16 != 0) state.repliesOffset else repliesOffset,
            if (mask and 32 != 0) state.hasMoreReplies else hasMoreReplies,
            if (mask and 64 != 0) state.isLoadingReplies else isLoadingReplies
        )
    }
}
