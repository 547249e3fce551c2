/*
 * Holds the hero's draw summary: optional flush and straight draw text, a required outs count, and
 * draw equity stored as text.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PokerAIHeroDrawsResult(
    @SerialName("flush_draw") val flushDraw: String? = null,
    @SerialName("straight_draw") val straightDraw: String? = null,
    @SerialName("total_outs") val totalOuts: Int,
    @SerialName("draw_equity") val drawEquity: String
)
