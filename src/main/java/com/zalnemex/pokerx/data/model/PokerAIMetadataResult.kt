/*
 * Serializable record of a provider code, token counts and duration, read from snake_case JSON
 * keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cached and reasoning counts default to null; the other fields must be present to decode.
 */
@Serializable
data class PokerAIMetadataResult(
    val provider: Int,
    @SerialName("tokens_input") val tokensInput: Int,
    @SerialName("tokens_output") val tokensOutput: Int,
    @SerialName("tokens_cached") val tokensCached: Int? = null,
    @SerialName("tokens_reasoning") val tokensReasoning: Int? = null,
    val duration: Double,
)
