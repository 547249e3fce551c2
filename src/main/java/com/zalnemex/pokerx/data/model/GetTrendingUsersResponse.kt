/*
 * Decodes a trending-users reply: limit, count and its user results list.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTrendingUsersResponse(val limit: Int, val count: Int, val results: List<TrendingUserResult>)
