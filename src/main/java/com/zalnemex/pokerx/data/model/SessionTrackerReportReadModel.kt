package com.zalnemex.pokerx.data.model

/**
 * Unlike the serialized form, metadata may be null here and liked has no default.
 */
data class SessionTrackerReportReadModel(
    val id: String,
    val userId: String,
    val content: String,
    val liked: Boolean?,
    val metadata: SessionTrackerAIMetadataModel?,
    val createdAt: String,
    val updatedAt: String
)
