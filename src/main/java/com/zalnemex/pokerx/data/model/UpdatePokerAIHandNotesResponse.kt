package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable response wrapping a single PokerAIHandResult value under the result field.
 */
@Serializable
data class UpdatePokerAIHandNotesResponse(
    val result: PokerAIHandResult
)
