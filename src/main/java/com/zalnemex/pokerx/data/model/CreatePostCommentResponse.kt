/*
 * Wraps a PostCommentResult under one result property for kotlinx serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatePostCommentResponse(
    val result: PostCommentResult
)
