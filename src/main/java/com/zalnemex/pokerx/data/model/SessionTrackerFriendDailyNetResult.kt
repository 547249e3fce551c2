/*
 * Holds one day's net value, decoded from JSON by kotlinx.serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerFriendDailyNetResult(
    val date: String,
    val net: Long,
)
