package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable point for metric series; value is a Double, unlike the Long profit amounts.
 */
@Serializable
data class SessionTrackerChartMetricPoint(
    val date: Long,
    // Fields for TrackerFieldMapper's chart cases, which read them from Java; ChartPointSelector reads getValue().
    @JvmField
    val index: Int,
    @JvmField
    val value: Double,
) {
    fun getValue(): Double = value
}
