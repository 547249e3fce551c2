/*
 * Holds one report record decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties; details, notes and reviewedBy may be absent and then decode as null.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status and both timestamps stay raw strings; nothing here parses them.
 */
@Serializable
data class ReportResult(
    val id: String,
    @SerialName("reporter_id") val reporterID: String,
    @SerialName("target_type") val targetType: String,
    @SerialName("target_id") val targetID: String,
    val reason: String,
    val details: String? = null,
    val status: String,
    val notes: String? = null,
    @SerialName("reviewed_by") val reviewedBy: String? = null,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
)
