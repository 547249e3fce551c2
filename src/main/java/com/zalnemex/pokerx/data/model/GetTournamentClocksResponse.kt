/*
 * Holds one page of tournament clock results with its limit, offset, count and has_more flag, plus
 * the server time kept as raw text.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTournamentClocksResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more")
    val hasMore: Boolean,
    val count: Int,
    val results: List<TournamentClockResult>,
    @SerialName("server_time")
    val serverTime: String
)
