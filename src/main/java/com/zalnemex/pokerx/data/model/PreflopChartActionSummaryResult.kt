/*
 * Serializable preflop chart action summary: kind, a size read from JSON key size_bb, and
 * frequency.
 */
package com.zalnemex.pokerx.data.model

import app.welvaro.PreflopChartActionKind as ActionKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreflopChartActionSummaryResult(
    val kind: ActionKind,
    @SerialName("size_bb") val sizeBB: Double,
    val frequency: Double
)
