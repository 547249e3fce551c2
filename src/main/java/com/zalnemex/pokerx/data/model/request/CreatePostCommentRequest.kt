/*
 * Holds the body for posting a comment. A parentCommentId left null is omitted under the default
 * encoding settings.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePostCommentRequest(
    @SerialName("content")
    val content: String,
    @SerialName("parent_comment_id")
    val parentCommentId: String? = null
)
