package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/** [result] is optional and defaults to null when absent. */
@Serializable
data class LookupPreflopChartScenarioResponse(
    val result: PreflopChartScenarioResult? = null,
)
