package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of activities; the list sits under the "results" key like the other pages.
 */
@Serializable
data class GetActivitiesResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    @SerialName("results") val activities: List<ActivityResult>,
)
