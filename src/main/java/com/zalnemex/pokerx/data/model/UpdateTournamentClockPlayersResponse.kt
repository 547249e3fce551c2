/*
 * Pairs a TournamentClockResult with a server time string, which is mapped to the server_time key
 * through SerialName.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTournamentClockPlayersResponse(
    val result: TournamentClockResult,
    @SerialName("server_time") val serverTime: String,
)
