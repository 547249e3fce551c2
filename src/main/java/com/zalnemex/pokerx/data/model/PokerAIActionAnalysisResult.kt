/*
 * Serializable pair of an action string and its reasoning text, both required when decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIActionAnalysisResult(
    val action: String,
    val reasoning: String
)
