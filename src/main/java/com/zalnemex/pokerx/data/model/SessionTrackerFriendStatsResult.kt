/*
 * Holds one friend's aggregated session stats decoded from JSON by kotlinx.serialization, mapping
 * each snake_case key onto a camelCase property.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerFriendStatsResult(
  @SerialName("currency_code") val currencyCode: String,
  @SerialName("net") val net: Long,
  @SerialName("converted_net") val convertedNet: Long,
  @SerialName("duration_minutes") val durationMinutes: Int,
  @SerialName("session_count") val sessionCount: Int,
)
