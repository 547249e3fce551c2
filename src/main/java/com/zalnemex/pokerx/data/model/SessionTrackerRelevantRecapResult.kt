/*
 * Serializable record pairing a required session id with optional start time and content, read
 * from snake_case keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerRelevantRecapResult(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("start_time")
    val startTime: String? = null,
    val content: String? = null
)
