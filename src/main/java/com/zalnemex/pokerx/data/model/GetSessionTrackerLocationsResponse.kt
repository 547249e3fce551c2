/*
 * Decodes a list of session tracker locations alongside its count field.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerLocationsResponse(
    val count: Int,
    val results: List<SessionTrackerLocation>,
)
