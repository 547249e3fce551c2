/*
 * Serializable player record holding a name and an integer buy-in, keyed as name and buy_in.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddHomeGameBankerPlayerRequest(
    @SerialName("name") val name: String,
    @SerialName("buy_in") val buyIn: Int
)
