/*
 * Serializable request body of optional pot metrics, each defaulting to null, with four fields
 * mapped to snake_case JSON keys through SerialName.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PokerAIPotMetricsRequest(
    val spr: Double? = null,
    @SerialName("call_amount") val callAmount: Double? = null,
    @SerialName("effective_pot") val effectivePot: Double? = null,
    @SerialName("pot_odds_ratio") val potOddsRatio: Double? = null,
    @SerialName("equity_needed") val equityNeeded: Double? = null
)
