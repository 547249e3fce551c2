package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Response model for post like actions.
 */
@Serializable
data class LikePostResponse(
    @SerialName("result")
    val result: String
)
