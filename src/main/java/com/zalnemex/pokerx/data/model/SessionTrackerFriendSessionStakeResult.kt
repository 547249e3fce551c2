/*
 * Carries a session's blind structure as decoded strings, left unparsed.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both blind keys are required; straddle and ante may be omitted and then become null.
 */
@Serializable
data class SessionTrackerFriendSessionStakeResult(
    @SerialName("small_blind")
    val smallBlind: String,
    @SerialName("big_blind")
    val bigBlind: String,
    val straddle: String? = null,
    val ante: String? = null,
)
