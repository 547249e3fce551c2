package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Estrategia por hand class.
 */
@Serializable
data class PreflopChartHandStrategyResult(
    val combos: Int,
    @SerialName("off_tree") val offTree: Boolean,
    @SerialName("out_of_starting_range") val outOfStartingRange: Boolean,
    val adjusted: Boolean,
    val actions: Map<String, PreflopChartActionStatResult>? = null,
)
