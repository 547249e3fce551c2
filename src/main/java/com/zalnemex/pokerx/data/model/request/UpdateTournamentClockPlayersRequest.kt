/*
 * Tournament clock request body whose two integers have no defaults; playersLeft serializes as
 * players_left.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTournamentClockPlayersRequest(
    val entries: Int,
    @SerialName("players_left") val playersLeft: Int,
)
