/*
 * Serializable request giving one villain's position, tightness and aggression as strings.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIVillainTendencyRequest(
    val position: String,
    val tightness: String,
    val aggression: String,
)
