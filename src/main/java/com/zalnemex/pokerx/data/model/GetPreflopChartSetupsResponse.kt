/*
 * Holds one decoded response of preflop chart setups: a count field plus the list of setup
 * results.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GetPreflopChartSetupsResponse(
    val count: Int,
    val results: List<PreflopChartSetupResult>,
)
