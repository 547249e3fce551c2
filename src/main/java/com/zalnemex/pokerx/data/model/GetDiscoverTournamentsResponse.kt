/*
 * Decodes a tournaments reply but keeps featured and discover entries as raw JsonElement trees, so
 * their fields are read later rather than during decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetDiscoverTournamentsResponse(
    val count: Int,
    @SerialName("featured_results") val featuredResults: List<JsonElement>,
    @SerialName("discover_results") val discoverResults: List<JsonElement>,
)
