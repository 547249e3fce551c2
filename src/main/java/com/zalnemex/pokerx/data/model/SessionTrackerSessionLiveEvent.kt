/*
 * Decodes one live session event from snake_case JSON and converts it to the model type, passing
 * each field unchanged.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerSessionLiveEvent(
    @SerialName("time_offset_minutes") val timeOffsetMinutes: Int,
    @SerialName("event_type") val eventType: String,
    val value: String,
    @SerialName("created_at") val createdAt: String,
) {
    /**
     * Arguments are positional, so reordering the model's parameters would swap eventType, value
     * or createdAt without a compile error, since all three are String.
     */
    fun toModel() = SessionTrackerSessionLiveEventModel(timeOffsetMinutes, eventType, value, createdAt)
}
