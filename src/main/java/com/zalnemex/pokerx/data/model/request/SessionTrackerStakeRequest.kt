/*
 * Serializable stake body whose amounts are all strings. The blinds go out as small_blind and
 * big_blind, and straddle and ante default to null when omitted.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerStakeRequest(
    @SerialName("small_blind")
    val smallBlind: String,
    @SerialName("big_blind")
    val bigBlind: String,
    val straddle: String? = null,
    val ante: String? = null,
)
