package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Serializable so bar lists can be stored as JSON strings; gross and net use Long.
 */
@Serializable
data class SessionTrackerChartGroupBar(
    val label: String,
    @JvmField val count: Int,
    @JvmField val minutes: Int,
    @JvmField val gross: Long,
    @JvmField val net: Long,
)
{
    /** The bar's label under the first commit's name `key`, which GroupRowComparator reads from Java (not serialized). */
    @kotlinx.serialization.Transient
    @JvmField
    val key: String = label
}
