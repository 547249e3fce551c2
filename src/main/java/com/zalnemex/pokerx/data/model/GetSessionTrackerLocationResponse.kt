/*
 * Wraps one SessionTrackerLocation, decoded from the JSON field named result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerLocationResponse(
    val result: SessionTrackerLocation,
)
