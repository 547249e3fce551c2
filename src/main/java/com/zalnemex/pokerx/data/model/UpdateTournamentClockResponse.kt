/*
 * Holds a TournamentClockResult plus a server time string read from the server_time key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTournamentClockResponse(
    val result: TournamentClockResult,
    @SerialName("server_time") val serverTime: String,
)
