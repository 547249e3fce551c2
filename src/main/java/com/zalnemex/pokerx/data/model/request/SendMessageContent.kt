/*
 * Serializable message content with a required type string plus optional text, url, thumbnail url
 * (thumb_url), duration and reply target (reply_to). Each optional field defaults to null, so
 * callers pass only what a given type needs. Equality and hashing cover all six fields.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendMessageContent(
    val type: String,
    val text: String? = null,
    val url: String? = null,
    @SerialName("thumb_url") val thumbUrl: String? = null,
    val duration: Int? = null,
    @SerialName("reply_to") val replyTo: SendMessageReplyTo? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMessageContent) return false
        if (type != other.type) return false
        if (text != other.text) return false
        if (url != other.url) return false
        if (thumbUrl != other.thumbUrl) return false
        if (duration != other.duration) return false
        if (replyTo != other.replyTo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Each null field adds 0 but is still multiplied by 31 in later steps, so positions stay
        // distinct.
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (replyTo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SendMessageContent(type=$type, text=$text, url=$url, thumbUrl=$thumbUrl, duration=$duration, replyTo=$replyTo)"
    }
}
