/*
 * Holds one tournament clock result decoded from JSON, plus the server time kept as raw text.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentClockResponse(
    val result: TournamentClockResult,
    @SerialName("server_time")
    val serverTime: String
)
