/*
 * Binds the JSON "result" field to a SessionTrackerSetting; without that key, decoding throws.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteSessionTrackerTournamentResponse(
    @SerialName(value = "result") val result: SessionTrackerSetting
)
