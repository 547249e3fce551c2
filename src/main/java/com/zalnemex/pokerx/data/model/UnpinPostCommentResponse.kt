/*
 * Unlike the sibling replies, "result" here is a required Int, so non-numeric values fail
 * decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnpinPostCommentResponse(
    val result: Int
)
