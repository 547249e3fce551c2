/*
 * Keeps each recap as a raw JsonElement, so decoding does not fix its shape; count comes
 * separately.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetSessionTrackerRelevantRecapsResponse(
    val count: Int,
    val results: List<JsonElement>,
)
