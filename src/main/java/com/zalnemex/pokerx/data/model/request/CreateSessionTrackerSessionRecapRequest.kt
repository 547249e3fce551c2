/*
 * Serializable request body pairing recap text content with its nested metadata object.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionTrackerSessionRecapRequest(
    val content: String,
    val metadata: SessionTrackerAIMetadataRequest
)
