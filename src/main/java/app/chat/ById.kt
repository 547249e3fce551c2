/*
 * Comment-details screen variant identified only by a comment id string.
 */
package app.chat

data class ById(val commentId: String) : CommentDetailsScreen()
