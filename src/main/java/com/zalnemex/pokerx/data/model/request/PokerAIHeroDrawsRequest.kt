/*
 * Holds the hero's draw summary as a serializable object whose four snake_case fields are all
 * optional and default to null.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PokerAIHeroDrawsRequest(
    @SerialName("flush_draw")
    val flushDraw: String? = null,
    @SerialName("straight_draw")
    val straightDraw: String? = null,
    @SerialName("total_outs")
    val totalOuts: Int? = null,
    @SerialName("draw_equity")
    val drawEquity: String? = null
)
