/*
 * Holds one banker entry: id, player id, type, chip count and creation time, read from snake_case
 * JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeGameBankerEntryResult(
    val id: String,
    @SerialName("player_id") val playerId: String,
    val type: String,
    val chips: Int,
    @SerialName("created_at") val createdAt: String,
)
