/*
 * Pairs a count with a list of SessionTrackerStake results, both serializable.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails if either key is missing.
 */
@Serializable
data class GetSessionTrackerStakesResponse(
    val count: Int,
    val results: List<SessionTrackerStake>
)
