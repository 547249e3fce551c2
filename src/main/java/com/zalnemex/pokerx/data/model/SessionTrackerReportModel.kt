package com.zalnemex.pokerx.data.model

/**
 * Plain data class with no serializer; the by*JSON fields hold grouped results as raw JSON
 * strings, parsed elsewhere.
 */
data class SessionTrackerReportModel(
    val key: String, val version: String, val currencyCode: String, val lastUsedAt: Long, val currentBankroll: Long,
    val totalSessions: Int, val totalMinutes: Int, val totalGross: Long, val totalNet: Long,
    val cashTotalSessions: Int, val cashWinningSessions: Int, val cashTotalMinutes: Int,
    val cashTotalGross: Long, val cashTotalNet: Long, val cashTotalHands: Int,
    val cashProfitPerHour: Long, val cashProfitPerSession: Long, val cashProfitPer100Hands: Long,
    val cashBBPerHour: Double, val cashBBPer100Hands: Double,
    val cashProfitPerHourStdDev: Double, val cashBBPerHourStdDev: Double, val cashBBPer100HandsStdDev: Double,
    val tTotalSessions: Int, val tITMSessions: Int, val tTotalMinutes: Int,
    val tTotalBuyIn: Long, val tTotalCashOut: Long, val tTotalGross: Long, val tTotalNet: Long, val tROI: Double,
    val tProfitPerHour: Long, val tProfitPerSession: Long,
    val byVariantJSON: String, val byLocationJSON: String, val byStakeJSON: String, val byTournamentJSON: String,
    val byWeekdayJSON: String, val byMonthJSON: String, val byYearJSON: String, val byMonthYearJSON: String,
    val stakingReceived: Long, val stakingPaid: Long, val stakingNet: Long,
) {
    /**
     * Copies every field explicitly, so a new constructor parameter must also be passed here or it
     * will not compile unless it has a default value.
     */
    companion object {
        /**
         * Returns a new instance identical to model except lastUsedAt; the same result as
         * model.copy(lastUsedAt = lastUsedAt). The input model is left unchanged, and the JSON
         * strings and other values are shared, not re-derived.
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
