/*
 * Serializable clock action name with a seconds count, which decoding sets to 0 when its key is
 * absent.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyTournamentClockActionRequest(
    @SerialName("action") val action: String,
    @SerialName("seconds") val seconds: Int = 0
)
