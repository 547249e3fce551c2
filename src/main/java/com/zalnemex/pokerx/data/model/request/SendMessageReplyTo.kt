/*
 * Holds a reference to the message being replied to, serialized by kotlinx.serialization under
 * snake_case JSON keys.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only text and thumbUrl default to null; the other four fields must always be supplied.
 */
@Serializable
data class SendMessageReplyTo(
    @SerialName("message_id")
    val messageId: String,

    @SerialName("sender_id")
    val senderId: String,

    @SerialName("sender_pokerx_id")
    val senderPokerXId: String,

    @SerialName("type")
    val type: String,

    @SerialName("text")
    val text: String? = null,

    @SerialName("thumb_url")
    val thumbUrl: String? = null
)
