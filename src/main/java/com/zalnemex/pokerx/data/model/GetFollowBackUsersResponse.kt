/*
 * Serializable paged list whose limit, offset, count and has_more describe the page; results items
 * need a contextual serializer.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetFollowBackUsersResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<@Contextual Any>,
)
