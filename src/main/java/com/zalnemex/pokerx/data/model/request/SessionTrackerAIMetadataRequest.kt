/*
 * Carries AI usage metrics (a provider code, four token counts and a duration) as a serializable
 * request.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every metric must be supplied on construction.
 */
@Serializable
data class SessionTrackerAIMetadataRequest(
    @SerialName("provider") val provider: Int,
    @SerialName("tokens_input") val tokensInput: Int,
    @SerialName("tokens_output") val tokensOutput: Int,
    @SerialName("tokens_cached") val tokensCached: Int,
    @SerialName("tokens_reasoning") val tokensReasoning: Int,
    @SerialName("duration") val duration: Double
)
