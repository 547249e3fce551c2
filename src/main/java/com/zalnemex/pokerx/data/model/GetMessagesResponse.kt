package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Cursor-paged list. The cursor defaults to null when absent; results are the page of messages.
 */
@Serializable
data class GetMessagesResponse(
    val limit: Int,
    val cursor: String? = null,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<ChatMessageResult>
) {
    val messages get() = results
    val nextCursor get() = cursor
}
