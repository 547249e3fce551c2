/*
 * Offset-paged list of WelroBexHandResult. The JSON key has_more maps to hasMore, and every field
 * is required because none has a default.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetWelroBexHandsResponse(
    val limit: Int,
    val offset: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<WelroBexHandResult>
)
