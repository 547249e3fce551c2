package com.zalnemex.pokerx.data.model

import events.LiveEventType
import kotlinx.serialization.Serializable

/**
 * Without SerialName this serializes camelCase keys, and eventType stays a raw string so unknown
 * types survive.
 */
@Serializable
data class SessionTrackerSessionLiveEventModel(
    val timeOffsetMinutes: Int,
    val eventType: String,
    val value: String,
    val createdAt: String,
) {
    // Looks up the event type whose value matches eventType, or null if none does.
    fun resolveEventType(): LiveEventType? = LiveEventType.entries.firstOrNull { it.value == eventType }
}
