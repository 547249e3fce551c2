package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable point for metric series; value is a Double, unlike the Long profit amounts.
 */
@Serializable
data class SessionTrackerChartMetricPoint(
    val date: Long,
    val index: Int,
    val value: Double,
)
