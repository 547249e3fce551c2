package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable profit point; cumulative is a Long running total beside each point's net.
 */
@Serializable
data class SessionTrackerChartProfitPoint(
    val date: Long,
    val index: Int,
    // A field for TrackerFieldMapper 5, which reads it from Java; ChartPointSelector reads getNet().
    @JvmField
    val net: Long,
    val cumulative: Long,
) {
    // The chart's name for the point's own result.
    val profit: Double get() = net.toDouble()
    fun getNet(): Long = net
    // The names the chart's point label (ChartPointFormatter) reads.
    val timestamp get() = date
    val sessionNumber get() = index
    val cumulativeProfit: Double get() = cumulative.toDouble()
}
