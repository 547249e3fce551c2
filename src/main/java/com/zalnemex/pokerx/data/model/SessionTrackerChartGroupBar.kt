package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable so bar lists can be stored as JSON strings; gross and net use Long.
 */
@Serializable
data class SessionTrackerChartGroupBar(
    val key: String,
    val count: Int,
    val minutes: Int,
    val gross: Long,
    val net: Long,
)
