/*
 * Decodes a JSON page of reply comments, each a PostCommentResult, using kotlinx.serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key has_more fills hasMore, and every key must be present.
 */
@Serializable
data class GetPostCommentRepliesResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<PostCommentResult>
)
