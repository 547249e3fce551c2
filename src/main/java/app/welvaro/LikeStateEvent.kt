package app.welvaro

/** A change to one comment (liked, replied) that the comment lists apply with FormatUtil.applyCommentVote. */
data class LikeStateEvent(val commentId: String? = null, val isLiked: Boolean? = null, val isReplied: Boolean? = null)
