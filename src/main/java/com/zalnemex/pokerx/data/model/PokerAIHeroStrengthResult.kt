/*
 * Serializable hero-strength result; category defaults to null when absent.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIHeroStrengthResult(
    val category: String? = null,
    val description: String,
)
