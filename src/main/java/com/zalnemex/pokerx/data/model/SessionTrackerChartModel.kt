/*
 * Holds one tracker chart snapshot: a key, version, currency code and last-use time, each chart
 * series and grouped bar set kept as a string, and session and hand totals, all exposed as Java
 * fields.
 */
package com.zalnemex.pokerx.data.model

data class SessionTrackerChartModel(
    @JvmField val key: String,
    @JvmField val version: String,
    @JvmField val currencyCode: String,
    @JvmField val lastUsedAt: Long,
    @JvmField val profitSeriesJSON: String,
    @JvmField val cashBBPerHourSeriesJSON: String,
    @JvmField val cashBBPer100HandsSeriesJSON: String,
    @JvmField val tRollingITM10SeriesJSON: String,
    @JvmField val tRollingROI10SeriesJSON: String,
    @JvmField val byVariantBarsJSON: String,
    @JvmField val byLocationBarsJSON: String,
    @JvmField val byStakeBarsJSON: String,
    @JvmField val byWeekdayBarsJSON: String,
    @JvmField val byMonthBarsJSON: String,
    @JvmField val byYearBarsJSON: String,
    @JvmField val totalSessions: Int,
    @JvmField val totalCashSessions: Int,
    @JvmField val totalTournamentSessions: Int,
    @JvmField val totalHandsCash: Int,
) {
    /**
     * The empty companion gives companion extension functions a receiver.
     */
    companion object
}
