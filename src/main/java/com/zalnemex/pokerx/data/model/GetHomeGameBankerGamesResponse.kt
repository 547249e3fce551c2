/*
 * Decodes one page of home game banker games via kotlinx.serialization, reading JSON has_more into
 * hasMore.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetHomeGameBankerGamesResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more")
    val hasMore: Boolean,
    val count: Int,
    val results: List<HomeGameBankerGame>
)
