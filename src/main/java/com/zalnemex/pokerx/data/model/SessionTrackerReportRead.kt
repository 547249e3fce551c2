/*
 * Holds one session-tracker report read from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing liked key decodes to null; every other field must be present.
 */
@Serializable
data class SessionTrackerReportRead(
    val id: String,
    @SerialName("user_id") val userId: String,
    val content: String,
    val liked: Boolean? = null,
    val metadata: SessionTrackerAIMetadata,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
)
