/*
 * Adds read-only extension properties that expose the comment routes' fields under other names.
 * Each getter reads the route's own field and stores nothing.
 */
package provider

import com.zalnemex.pokerx.ui.navigation.AppRoute

// The comment details routes' fields under the names the route table reads.
val AppRoute.CommentDetailsByID.commentId get() = commentID
val AppRoute.CommentDetailsByCommentResult.commentResult get() = comment
val AppRoute.CommentDetailsByCommentResultAndPostResult.commentResult get() = comment
val AppRoute.CommentDetailsByCommentResultAndPostResult.postResult get() = post
