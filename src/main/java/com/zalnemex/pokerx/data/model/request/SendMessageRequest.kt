/*
 * Bundles message content and per-participant info into one serializable request body.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * participantsInfo serializes as a JSON object keyed by the map's String keys.
 */
@Serializable
data class SendMessageRequest(
    @SerialName("content")
    val content: SendMessageContent,

    @SerialName("participants_info")
    val participantsInfo: Map<String, SendMessageParticipantInfo>
)
