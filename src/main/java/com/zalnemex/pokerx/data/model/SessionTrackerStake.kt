/*
 * Serializable stake record for a user: blinds, an optional straddle and ante, and two timestamps,
 * all held as strings.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Straddle and ante default to null, so the JSON may leave them out when decoding.
 */
@Serializable
data class SessionTrackerStake(
    val id: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("small_blind")
    val smallBlind: String,
    @SerialName("big_blind")
    val bigBlind: String,
    val straddle: String? = null,
    val ante: String? = null,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String
)
