/*
 * Serializable request body of a player id, an entry type string and a chip count, sent under
 * snake_case keys.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddHomeGameBankerEntryRequest(
    @SerialName("player_id") val playerId: String,
    @SerialName("type") val type: String,
    @SerialName("chips") val chips: Int
)
