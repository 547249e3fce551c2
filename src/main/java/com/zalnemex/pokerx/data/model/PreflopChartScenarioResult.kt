/*
 * Holds one preflop chart scenario decoded with kotlinx.serialization: the path of steps leading
 * to it, the acting position, its action summaries and per-hand strategies keyed by string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import app.welvaro.PreflopChartActionKind as ActionKind
import app.welvaro.PreflopChartPosition as PreflopChartSource

/**
 * path, actions and hands default to null, so JSON without them still decodes; a missing id,
 * setup_code, path_hash, actor or off_tree_count makes decoding fail.
 */
@Serializable
data class PreflopChartScenarioResult(
    val id: String,
    @SerialName("setup_code") val setupCode: String,
    @SerialName("path_hash") val pathHash: String,
    val path: List<PreflopChartPathStepResult>? = null,
    val actor: PreflopChartSource,
    val actions: List<PreflopChartActionSummaryResult>? = null,
    @SerialName("off_tree_count") val offTreeCount: Int,
    val hands: Map<String, PreflopChartHandStrategyResult>? = null,
)
