/*
 * Describes one page of a post's likes, holding limit, offset, total count and a has_more flag
 * read from snake-case JSON.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetPostLikesResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<PostLikeResult>
)
