package app.welvaro

/** A change to one post (liked, bookmarked, commented) that the post lists apply with FormatUtil.applyPostVote. */
data class ActivitiesViewModel(val postId: String? = null, val isLiked: Boolean? = null, val isBookmarked: Boolean? = null, val isCommented: Boolean? = null)
