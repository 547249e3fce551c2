package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

/**
 * Saves a streamed AI report read: the stream result's id and the AI call's usage figures.
 */
@Serializable
data class CreateSessionTrackerReportReadRequest(
    val id: String,
    val metadata: SessionTrackerAIMetadataRequest,
)
