/*
 * Holds one ranked row; SerialName maps snake_case JSON keys to these camelCase fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing user key decodes to null; all other keys are required.
 */
@Serializable
data class SessionTrackerFriendRankResult(
    val rank: Int,
    val user: UserItem? = null,
    @SerialName("currency_code") val currencyCode: String,
    val net: Long,
    @SerialName("converted_net") val convertedNet: Long,
    @SerialName("duration_minutes") val durationMinutes: Int,
    @SerialName("session_count") val sessionCount: Int,
    @SerialName("is_self") val isSelf: Boolean,
)
