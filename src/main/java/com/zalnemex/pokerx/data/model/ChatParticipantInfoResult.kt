/*
 * Describes a chat participant from JSON; all four fields lack defaults, so any missing key fails
 * decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatParticipantInfoResult(
    val id: String,
    @SerialName("pokerx_id")
    val pokerXId: String,
    @SerialName("account_type")
    val accountType: String,
    val avatar: String,
)
