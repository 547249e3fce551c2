/*
 * Decodes one page of a user's post bookmarks, with paging fields beside the results.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key has_more fills hasMore; the other keys match the property names.
 */
@Serializable
data class GetUserPostBookmarksResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<UserPostBookmarkResult>,
)
