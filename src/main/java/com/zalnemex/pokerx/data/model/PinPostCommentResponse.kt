/*
 * Serializable response whose single required field is a plain string result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PinPostCommentResponse(
    val result: String
)
