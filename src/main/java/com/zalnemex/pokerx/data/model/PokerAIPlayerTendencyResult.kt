package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Every field is required; a payload missing one fails decoding.
 */
@Serializable
data class PokerAIPlayerTendencyResult(
    val position: String,
    val tightness: String,
    val aggression: String
) {
    // The names PokerAiViewModel reads the tendency by.
    val playerType get() = aggression
    val strength get() = tightness
}
