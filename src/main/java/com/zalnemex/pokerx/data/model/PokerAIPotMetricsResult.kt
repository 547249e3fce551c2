/*
 * Serializable pot metrics read from snake_case keys; every field defaults to null, so a partial
 * payload still decodes.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PokerAIPotMetricsResult(
    val spr: Double? = null,
    @SerialName("call_amount") val callAmount: Double? = null,
    @SerialName("effective_pot") val effectivePot: Double? = null,
    @SerialName("pot_odds_ratio") val potOddsRatio: Double? = null,
    @SerialName("equity_needed") val equityNeeded: Double? = null,
)
