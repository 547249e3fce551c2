package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Api response for a list of users who liked a given post.
 */
@Serializable
data class GetUserPostLikesResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<UserPostLikeResult>
)
