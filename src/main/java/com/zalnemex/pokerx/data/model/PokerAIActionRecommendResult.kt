/*
 * Serializable recommendation; amount and ev decode to null when absent, while action and
 * frequency must be present.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIActionRecommendResult(
    val action: String,
    val amount: Double? = null,
    val ev: Double? = null,
    val frequency: Double
)
