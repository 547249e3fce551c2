/*
 * Comment-details screen variant that carries an already loaded comment result.
 */
package app.chat

import com.zalnemex.pokerx.data.model.PostCommentResult

data class ByCommentResult(val comment: PostCommentResult) : CommentDetailsScreen()
