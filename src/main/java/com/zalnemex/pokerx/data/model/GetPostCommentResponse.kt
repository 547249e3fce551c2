/*
 * Wraps a single PostCommentResult under the JSON key result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetPostCommentResponse(
    val result: PostCommentResult
)
