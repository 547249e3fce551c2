/*
 * Pairs a recommended user with its recommendation type and a numeric score, decoded from JSON.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so decoding fails if a JSON object lacks any of them.
 */
@Serializable
data class TrendingUserResult(
    val user: UserResult,
    @SerialName("recommendation_type") val recommendationType: String,
    val score: Long,
)
