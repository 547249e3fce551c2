/*
 * Decodes AI usage metadata and converts it into SessionTrackerAIMetadataModel.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing tokens_cached or tokens_reasoning keys decode as null.
 */
@Serializable
data class SessionTrackerAIMetadata(
    val provider: Int,
    @SerialName("tokens_input")
    val tokensInput: Int,
    @SerialName("tokens_output")
    val tokensOutput: Int,
    @SerialName("tokens_cached")
    val tokensCached: Int? = null,
    @SerialName("tokens_reasoning")
    val tokensReasoning: Int? = null,
    val duration: Double,
) {
    /**
     * Passes the fields by position, so their order must match the model constructor.
     */
    fun toModel() = SessionTrackerAIMetadataModel(provider, tokensInput, tokensOutput, tokensCached, tokensReasoning, duration)
}
