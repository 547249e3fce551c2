/*
 * Holds one report snapshot as a flat, immutable set of totals, rates and spreads, grouped into
 * overall, cash-prefixed, t-prefixed and staking values plus several breakdown strings kept as
 * plain text. Every property is a @JvmField, so Java callers read the fields directly instead of
 * through getters. Unlike the neighbouring row types it is not marked @Serializable. The
 * companion's withLastUsedAt returns a fresh instance with only the timestamp replaced.
 */
package com.zalnemex.pokerx.data.model

/**
 * Every constructor parameter is required, with no defaults. Amounts are Long and rates Double,
 * and nothing here ties derived values to the totals, for example totalNet to cashTotalNet plus
 * tTotalNet, or a stdDev to being non-negative.
 */
data class SessionTrackerReportModel(
    @JvmField val key: String, @JvmField val version: String, @JvmField val currencyCode: String, @JvmField val lastUsedAt: Long, @JvmField val currentBankroll: Long,
    @JvmField val totalSessions: Int, @JvmField val totalMinutes: Int, @JvmField val totalGross: Long, @JvmField val totalNet: Long,
    @JvmField val cashTotalSessions: Int, @JvmField val cashWinningSessions: Int, @JvmField val cashTotalMinutes: Int,
    @JvmField val cashTotalGross: Long, @JvmField val cashTotalNet: Long, @JvmField val cashTotalHands: Int,
    @JvmField val cashProfitPerHour: Long, @JvmField val cashProfitPerSession: Long, @JvmField val cashProfitPer100Hands: Long,
    @JvmField val cashBBPerHour: Double, @JvmField val cashBBPer100Hands: Double,
    @JvmField val cashProfitPerHourStdDev: Double, @JvmField val cashBBPerHourStdDev: Double, @JvmField val cashBBPer100HandsStdDev: Double,
    @JvmField val tTotalSessions: Int, @JvmField val tITMSessions: Int, @JvmField val tTotalMinutes: Int,
    @JvmField val tTotalBuyIn: Long, @JvmField val tTotalCashOut: Long, @JvmField val tTotalGross: Long, @JvmField val tTotalNet: Long, @JvmField val tROI: Double,
    @JvmField val tProfitPerHour: Long, @JvmField val tProfitPerSession: Long,
    @JvmField val byVariantJSON: String, @JvmField val byLocationJSON: String, @JvmField val byStakeJSON: String, @JvmField val byTournamentJSON: String,
    @JvmField val byWeekdayJSON: String, @JvmField val byMonthJSON: String, @JvmField val byYearJSON: String, @JvmField val byMonthYearJSON: String,
    @JvmField val stakingReceived: Long, @JvmField val stakingPaid: Long, @JvmField val stakingNet: Long,
) {
    companion object {
        /**
         * Builds a new instance that copies each other value from model by name and swaps in
         * lastUsedAt, leaving model unchanged. For example, a model with lastUsedAt 100 passed
         * with 250 gives a result matching it in every field except lastUsedAt, which is 250, so
         * the two are unequal under data-class equals. Since no parameter has a default, a
         * property added to the class must also be passed here, or this call stops compiling; the
         * data-class copy(lastUsedAt = ...) yields the same result.
         */
        fun withLastUsedAt(model: SessionTrackerReportModel, lastUsedAt: Long) = SessionTrackerReportModel(
            key = model.key, version = model.version, currencyCode = model.currencyCode, lastUsedAt = lastUsedAt,
            currentBankroll = model.currentBankroll,
            totalSessions = model.totalSessions, totalMinutes = model.totalMinutes,
            totalGross = model.totalGross, totalNet = model.totalNet,
            cashTotalSessions = model.cashTotalSessions, cashWinningSessions = model.cashWinningSessions,
            cashTotalMinutes = model.cashTotalMinutes, cashTotalGross = model.cashTotalGross,
            cashTotalNet = model.cashTotalNet, cashTotalHands = model.cashTotalHands,
            cashProfitPerHour = model.cashProfitPerHour, cashProfitPerSession = model.cashProfitPerSession,
            cashProfitPer100Hands = model.cashProfitPer100Hands, cashBBPerHour = model.cashBBPerHour,
            cashBBPer100Hands = model.cashBBPer100Hands,
            cashProfitPerHourStdDev = model.cashProfitPerHourStdDev,
            cashBBPerHourStdDev = model.cashBBPerHourStdDev,
            cashBBPer100HandsStdDev = model.cashBBPer100HandsStdDev,
            tTotalSessions = model.tTotalSessions, tITMSessions = model.tITMSessions,
            tTotalMinutes = model.tTotalMinutes, tTotalBuyIn = model.tTotalBuyIn,
            tTotalCashOut = model.tTotalCashOut, tTotalGross = model.tTotalGross,
            tTotalNet = model.tTotalNet, tROI = model.tROI,
            tProfitPerHour = model.tProfitPerHour, tProfitPerSession = model.tProfitPerSession,
            byVariantJSON = model.byVariantJSON, byLocationJSON = model.byLocationJSON,
            byStakeJSON = model.byStakeJSON, byTournamentJSON = model.byTournamentJSON,
            byWeekdayJSON = model.byWeekdayJSON, byMonthJSON = model.byMonthJSON,
            byYearJSON = model.byYearJSON, byMonthYearJSON = model.byMonthYearJSON,
            stakingReceived = model.stakingReceived, stakingPaid = model.stakingPaid,
            stakingNet = model.stakingNet
        )
    }
}
