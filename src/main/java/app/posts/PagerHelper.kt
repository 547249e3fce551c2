package app.posts

/** The two lists of the post details screen that CommentViewModel pages: comments, and the post's likes. */
enum class PagerHelper { Comments, Replies }
