package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

/**
 * The hand's rating with optional notes; blank notes are sent as null.
 */
@Serializable
data class UpdatePokerAIHandRatingRequest(
    val rating: Int,
    val notes: String? = null,
)
