/*
 * Decodes a JSON page of PostCommentLikeResult items using kotlinx.serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key has_more fills hasMore, and decoding fails if any key is missing.
 */
@Serializable
data class GetPostCommentLikesResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<PostCommentLikeResult>
)
