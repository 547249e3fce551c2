/*
 * Serializable reply model carrying one required string "result"; kotlinx decoding rejects input
 * lacking that key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnbookmarkPostResponse(
    val result: String
)
