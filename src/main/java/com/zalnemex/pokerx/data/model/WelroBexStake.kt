package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Hand Recorder stake.
 *
 * Shape: `{ "small_blind": 1, "big_blind": 2, "straddle": 4 }`
 */
@Serializable
data class WelroBexStake(
    @SerialName("small_blind")
    val smallBlind: Int,
    @SerialName("big_blind")
    val bigBlind: Int,
    val straddle: Int? = null,
) {
    /**
     * Formats this stake as "small/big" or "small/big/straddle".
     */
    fun formatStake(): String {
        val std = straddle
        // A null straddle is omitted, so (1, 2, null) gives "1/2" and (1, 2, 4) gives "1/2/4";
        // zero still prints.
        return if (std != null) "$smallBlind/$bigBlind/$std" else "$smallBlind/$bigBlind"
    }
}
