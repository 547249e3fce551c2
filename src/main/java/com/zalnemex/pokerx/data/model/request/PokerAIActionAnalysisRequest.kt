/*
 * Serializable payload carrying a required action string and optional reasoning, which defaults to
 * null.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIActionAnalysisRequest(
    val action: String,
    val reasoning: String? = null
)
