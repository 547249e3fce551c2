/*
 * One-field serializable reply; "result" is a required string, so decoding fails when it is
 * absent.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnlikePostCommentResponse(
    val result: String
)
