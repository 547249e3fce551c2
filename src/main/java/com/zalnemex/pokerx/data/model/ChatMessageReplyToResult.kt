/*
 * Holds the serialized summary of a chat message that another message replies to.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type and the three ids must be present in the JSON; an absent text or thumb_url decodes to null.
 */
@Serializable
data class ChatMessageReplyToResult(
    @SerialName("message_id") val messageId: String,
    @SerialName("sender_id") val senderId: String,
    @SerialName("sender_pokerx_id") val senderPokerXId: String,
    val type: String,
    val text: String? = null,
    @SerialName("thumb_url") val thumbUrl: String? = null,
)
