/*
 * Bundles a comment result with the post it belongs to, read from snake_case JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPostCommentResult(
    @SerialName("comment_result")
    val commentResult: PostCommentResult,
    @SerialName("post_result")
    val postResult: PostResult
) {
    /**
     * Takes the comment's id, not the post's.
     */
    val id get() = commentResult.id
}
