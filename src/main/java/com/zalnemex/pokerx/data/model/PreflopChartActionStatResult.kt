/*
 * Serializable preflop chart action stat: frequency and ev, both Doubles.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PreflopChartActionStatResult(
    val frequency: Double,
    val ev: Double
)
