package comments

// CommentState's replies name it by its screen name: a reply of a post's comment is itself one of the
// comment items of the post's comments screen (id, comment, its own replies and their paging).
typealias FeedPostCommentsScreenCommentItem = CommentState
