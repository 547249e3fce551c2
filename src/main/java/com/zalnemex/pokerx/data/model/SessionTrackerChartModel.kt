package com.zalnemex.pokerx.data.model

/**
 * Chart series and bars are held as JSON strings, not typed lists, so callers must encode and
 * decode them with kotlinx.serialization.
 */
data class SessionTrackerChartModel(
    val key: String,
    val version: String,
    val currencyCode: String,
    val lastUsedAt: Long,
    val profitSeriesJSON: String,
    val cashBBPerHourSeriesJSON: String,
    val cashBBPer100HandsSeriesJSON: String,
    val tRollingITM10SeriesJSON: String,
    val tRollingROI10SeriesJSON: String,
    val byVariantBarsJSON: String,
    val byLocationBarsJSON: String,
    val byStakeBarsJSON: String,
    val byWeekdayBarsJSON: String,
    val byMonthBarsJSON: String,
    val byYearBarsJSON: String,
    val totalSessions: Int,
    val totalCashSessions: Int,
    val totalTournamentSessions: Int,
    val totalHandsCash: Int,
) {
    /**
     * Empty companion object lets extension functions be declared on the companion.
     */
    companion object
}
