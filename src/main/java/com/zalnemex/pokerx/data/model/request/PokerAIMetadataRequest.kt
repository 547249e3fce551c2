/*
 * Serializable request body reporting a provider code, four token counts and a duration, with no
 * defaults, so every field is required.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PokerAIMetadataRequest(
    val provider: Int,
    @SerialName("tokens_input") val tokensInput: Int,
    @SerialName("tokens_output") val tokensOutput: Int,
    @SerialName("tokens_cached") val tokensCached: Int,
    @SerialName("tokens_reasoning") val tokensReasoning: Int,
    val duration: Double
)
