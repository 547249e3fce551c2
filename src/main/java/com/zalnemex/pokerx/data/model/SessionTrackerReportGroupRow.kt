/*
 * Serializable aggregate row: one key with its count, minutes, gross and net totals.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionTrackerReportGroupRow(
    val key: String,
    val count: Int,
    val minutes: Int,
    @JvmField val gross: Long,
    val net: Long
)
