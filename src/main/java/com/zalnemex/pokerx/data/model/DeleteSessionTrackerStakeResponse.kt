/*
 * Serializable wrapper whose single field, "result", is decoded as a SessionTrackerSetting.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteSessionTrackerStakeResponse(
    @SerialName(value = "result") val result: SessionTrackerSetting
)
