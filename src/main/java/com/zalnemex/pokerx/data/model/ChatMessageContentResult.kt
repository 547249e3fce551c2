/*
 * Describes one message body whose type stays a raw string; text, url, thumbnail, duration and
 * reply fields may be absent and then default to null.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageContentResult(
    val type: String,
    val text: String? = null,
    val url: String? = null,
    @SerialName("thumb_url") val thumbUrl: String? = null,
    val duration: Int? = null,
    @SerialName("reply_to") val replyTo: ChatMessageReplyToResult? = null
)
