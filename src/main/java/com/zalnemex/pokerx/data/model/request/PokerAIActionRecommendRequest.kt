/*
 * Serializable payload naming an action, with optional amount, ev and frequency doubles that each
 * default to null.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIActionRecommendRequest(
    val action: String,
    val amount: Double? = null,
    val ev: Double? = null,
    val frequency: Double? = null
)
