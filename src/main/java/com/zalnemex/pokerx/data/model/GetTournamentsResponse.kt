/*
 * Decodes one page of tournaments with limit, offset, count and a has_more flag.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a response missing any of these keys fails to decode.
 */
@Serializable
data class GetTournamentsResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<TournamentResult>,
)
