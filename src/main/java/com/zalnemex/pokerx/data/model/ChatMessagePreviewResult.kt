/*
 * Message summary with required text and sender_id; decoding fails if either is missing.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessagePreviewResult(
    val text: String,
    @SerialName("sender_id") val senderId: String
)
