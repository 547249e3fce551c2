package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reports a post, comment or user, with the chosen reason and the user's description.
 */
@Serializable
data class CreateReportRequest(
    @SerialName("target_type") val targetType: String,
    @SerialName("target_id") val targetId: String,
    @SerialName("reason_id") val reasonId: String,
    val description: String,
)
