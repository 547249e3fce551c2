/*
 * Serializable request body holding the path as a list of step inputs, kept in order.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class LookupPreflopChartScenarioRequest(
    val path: List<PreflopChartPathStepInput>
)
