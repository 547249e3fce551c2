package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Response model for comment like actions.
 */
@Serializable
data class LikePostCommentResponse(
    @SerialName("result")
    val result: String
)
