/*
 * Comment-details screen variant carrying both a loaded comment and a post result.
 */
package app.chat

import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult

data class ByCommentResultAndPostResult(
    val comment: PostCommentResult,
    val post: PostResult
) : CommentDetailsScreen()
