package app.comments

// The first commit's files name a post's comment with its replies app.comments.CommentHolder; the class is
// comments.CommentState (id, comment, replies and their paging).
typealias CommentHolder = comments.CommentState
