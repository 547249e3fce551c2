/*
 * Pairs a location's type and name, both required strings in JSON.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerFriendSessionLocationResult(
    val type: String,
    val name: String,
)
