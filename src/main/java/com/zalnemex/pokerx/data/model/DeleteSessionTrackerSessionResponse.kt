/*
 * Holds the SessionTrackerSetting read from "result", which is required because it has no default.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteSessionTrackerSessionResponse(
    @SerialName(value = "result") val result: SessionTrackerSetting
)
