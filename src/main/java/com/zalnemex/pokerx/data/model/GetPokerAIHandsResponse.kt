/*
 * Decodes a JSON page of PokerAIHandResult items using kotlinx.serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key, including has_more, must be present when decoding.
 */
@Serializable
data class GetPokerAIHandsResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<PokerAIHandResult>
)
