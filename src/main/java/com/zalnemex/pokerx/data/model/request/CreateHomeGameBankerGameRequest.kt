/*
 * Serializable game-creation body whose players list nests AddHomeGameBankerPlayerRequest objects,
 * each carrying its own buy_in next to the game's default_buy_in.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateHomeGameBankerGameRequest(
    @SerialName("name") val name: String,
    @SerialName("date") val date: String,
    @SerialName("default_buy_in") val defaultBuyIn: Int,
    @SerialName("players") val players: List<AddHomeGameBankerPlayerRequest>
)
