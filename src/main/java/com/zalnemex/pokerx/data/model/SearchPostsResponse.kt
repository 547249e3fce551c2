/*
 * Decodes one page of PostResult items together with its limit, offset, total and count values.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field lacks a default, so decoding fails if any key, has_more included, is missing.
 */
@Serializable
data class SearchPostsResponse(
    val limit: Int,
    val offset: Int,
    val total: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<PostResult>,
)
