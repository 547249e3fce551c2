/*
 * Holds one chat conversation decoded by kotlinx.serialization from snake_case JSON keys, with
 * participant info and unread counts each kept as maps keyed by string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default are required, so decoding fails if any of those keys is absent.
 */
@Serializable
data class ChatConversationResult(
    @SerialName("id") val id: String,
    val participants: List<String>,
    @SerialName("participants_info") val participantsInfo: Map<String, ChatParticipantInfoResult>,
    @SerialName("last_message_at") val lastMessageAt: String? = null,
    @SerialName("last_message_preview") val lastMessagePreview: ChatMessagePreviewResult? = null,
    @SerialName("unread_counts") val unreadCounts: Map<String, Int>,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
) {
    /**
     * Returns id unchanged on every access.
     */
    val conversationId get() = id
}
