/*
 * Maps the JSON "result" key to a SessionTrackerSetting; a missing key fails decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteSessionTrackerLocationResponse(
    @SerialName(value = "result") val result: SessionTrackerSetting
)
