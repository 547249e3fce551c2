/*
 * Models a decoded chat message plus local-only send state and thumbnail, which two alias
 * properties read and write.
 */
package com.zalnemex.pokerx.data.model

import android.graphics.Bitmap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields are never encoded; decoded messages get isSending false and localThumb null,
 * yet both count in equals and hashCode.
 */
@Serializable
data class ChatMessageResult(
    val id: String,
    @SerialName("conversation_id")
    val conversationId: String,
    @SerialName("sender_id")
    val senderId: String,
    @SerialName("sent_at")
    val sentAt: String,
    val content: ChatMessageContentResult,
    @SerialName("created_at")
    val createdAt: String,
    @Transient var isSending: Boolean = false,
    @Transient var localThumb: Bitmap? = null
) {
    val messageId get() = id
    var isPending: Boolean
        get() = isSending
        set(value) { isSending = value }
    var localThumbnail: Bitmap?
        get() = localThumb
        set(value) { localThumb = value }
}
