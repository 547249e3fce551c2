/*
 * Serializable pairing of a TournamentClockResult with a server time string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyTournamentClockActionResponse(
    val result: TournamentClockResult,
    @SerialName("server_time")
    val serverTime: String
)
