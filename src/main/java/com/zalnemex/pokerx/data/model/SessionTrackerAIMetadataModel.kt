/*
 * Mirrors SessionTrackerAIMetadata's fields, but its JSON keys are the camelCase property names,
 * with none renamed.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerAIMetadataModel(
    val provider: Int,
    val tokensInput: Int,
    val tokensOutput: Int,
    val tokensCached: Int?,
    val tokensReasoning: Int?,
    val duration: Double
)
