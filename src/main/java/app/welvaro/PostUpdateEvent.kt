package app.welvaro

/** The change to one post (liked, bookmarked, commented) under the name the post lists' collectors use. */
typealias PostUpdateEvent = ActivitiesViewModel

/** The changed post's id, as PostUpdateCollector reads it. */
val PostUpdateEvent.id: String? get() = postId
