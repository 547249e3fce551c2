package app.posts

/** The posts feed's order (MainViewModel.feedSortFlow): the latest posts, or those of followed users. */
enum class CommentState { LATEST, FOLLOWING }
