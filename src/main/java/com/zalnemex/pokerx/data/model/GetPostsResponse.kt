/*
 * Describes one page of posts whose results stay raw JSON until read, plus an optional paging
 * cursor and featured post.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetPostsResponse(
    val limit: Int,
    val offset: Int,
    val cursor: String? = null,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    @SerialName("featured_result") val featuredResult: PostResult? = null,
    val results: List<JsonElement>
) {
    /**
     * Decodes every element again on each access, ignoring unknown keys; one element that fails to
     * decode makes the whole getter throw.
     */
    val posts get() = results.map { postsJson.decodeFromJsonElement(PostResult.serializer(), it) }
    val nextCursor get() = cursor
    val featured get() = featuredResult
    val featuredPost get() = featuredResult
}

private val postsJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
