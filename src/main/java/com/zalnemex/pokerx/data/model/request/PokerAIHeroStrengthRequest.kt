/*
 * Serializable request body with an optional category and description, each defaulting to null.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PokerAIHeroStrengthRequest(
    val category: String? = null,
    val description: String? = null
)
