/*
 * Decodes a friends ranking payload in which visibility and currency code appear once beside the
 * whole list of rank results.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerFriendsResult(
  @SerialName("visibility") val visibility: String,
  @SerialName("currency_code") val currencyCode: String,
  @SerialName("results") val results: List<SessionTrackerFriendRankResult>,
)
