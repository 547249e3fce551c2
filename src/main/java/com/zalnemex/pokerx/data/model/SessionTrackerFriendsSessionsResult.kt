/*
 * Decodes one page of friends' sessions together with its visibility, currency and paging fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * nextCursor defaults to null, so JSON without next_cursor still decodes.
 */
@Serializable
data class SessionTrackerFriendsSessionsResult(
  @SerialName("visibility") val visibility: String,
  @SerialName("currency_code") val currencyCode: String,
  @SerialName("has_more") val hasMore: Boolean,
  @SerialName("next_cursor") val nextCursor: String? = null,
  @SerialName("results") val results: List<SessionTrackerFriendSessionResult>,
)
