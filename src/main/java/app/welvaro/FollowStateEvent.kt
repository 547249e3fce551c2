package app.welvaro

/** A user was followed or unfollowed; lists showing that user update its follow flag. */
data class FollowStateEvent(val userId: String, val isFollowing: Boolean)
