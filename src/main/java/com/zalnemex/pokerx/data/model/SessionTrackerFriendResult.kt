/*
 * Groups one entry's visibility, currency, user, stats and daily nets, decoded from snake_case
 * JSON keys.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only user may be absent; stats and dailyNets decode into nested types.
 */
@Serializable
data class SessionTrackerFriendResult(
    val visibility: String,
    @SerialName("currency_code") val currencyCode: String,
    val user: UserItem? = null,
    @SerialName("is_self") val isSelf: Boolean,
    val stats: SessionTrackerFriendStatsResult,
    @SerialName("daily_nets") val dailyNets: List<SessionTrackerFriendDailyNetResult>,
)
