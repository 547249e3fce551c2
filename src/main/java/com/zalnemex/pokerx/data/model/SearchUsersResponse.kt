/*
 * Decodes one page of paged user search results.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key has_more fills hasMore; the other keys match the property names.
 */
@Serializable
data class SearchUsersResponse(
    val limit: Int,
    val offset: Int,
    val total: Int,
    @SerialName("has_more") val hasMore: Boolean,
    val count: Int,
    val results: List<UserResult>,
)
