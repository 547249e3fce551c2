/*
 * Builds a nested map report of a user's poker session results from repository data, converting
 * most money amounts into the configured base currency. buildReport loads settings, currency
 * rates, sessions, locations and stakes. It computes profile totals and then calls buildBreakdown
 * twice. The first call covers all sessions grouped by year. The second runs in detailed mode over
 * sessions started in the last 90 days and groups them by variant, stake, weekday and month.
 * buildBreakdown feeds each grouping through accumulate into MetricsRecord entries and flattens
 * them with toStatsList, and the final map also carries a summary of the latest ten sessions and
 * any stored reads from getRecent(5).
 */
package app.sessionstats

import android.content.Context
import app.database.PreferencesManager
import app.format.FormatUtil
import app.welvaro.GameType2
import app.repository.SessionSortOrder
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerReportReadRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.ui.DateFormatter
import app.ui.NumberUtils
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.max

/**
 * Fields are injected and never reassigned, and all working data lives in locals, so each
 * buildReport call reads the repositories again.
 */
class SessionReportBuilder(
    private val context: Context,
    private val userProvider: PreferencesManager,
    private val settingRepository: SessionTrackerSettingRepository,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val sessionRepository: SessionTrackerSessionRepository,
    private val locationRepository: SessionTrackerLocationRepository,
    private val stakeRepository: SessionTrackerStakeRepository,
    private val reportReadRepository: SessionTrackerReportReadRepository,
) {

    suspend fun buildReport(): LinkedHashMap<String, Any?> {
        // A missing setting leaves the base currency as "USD" and the starting bankroll as 0.
        val setting = settingRepository.fetchSetting()
        val baseCurrency = setting?.currencyCode ?: "USD"
        val startingBankroll = setting?.startingBankroll ?: 0L
        val userResult = userProvider.getUserResult()
        val userName = userResult?.name.orEmpty()
        // Rates are keyed by currency code; if two entries share a code, associate keeps the last
        // one.
        val converter = CurrencyConverter(
            currencyRepository.fetchAllCurrencies().associate { it.code to it.rate }, baseCurrency
        )

        // The predicate text goes with an empty argument list and selects rows where isLive is 0;
        // the start-time-descending order is what makes take(10) below pick the latest sessions.
        val sessions = sessionRepository.listAllSessions(
            SessionTrackerSessionPredicate("isLive = 0", emptyList()),
            SessionSortOrder.START_TIME_DESC
        )
        // Lookup maps by id; a duplicated id keeps the last entry.
        val locationMap = locationRepository.getAll().associateBy { it.id }
        val stakeMap = stakeRepository.getAll().associateBy { it.id }

        val lookbackDays = 90
        // The cutoff is now minus 90 calendar days in the default time zone; a session is recent
        // when its parsed start is at or after it, and a start time that fails to parse leaves the
        // session out of the lookback.
        val cutoffDate = GregorianCalendar().apply {
            add(Calendar.DAY_OF_YEAR, -lookbackDays)
        }.time
        val recentSessions = sessions.filter {
            FormatUtil.parseDate(it.startTime)?.let { date -> date >= cutoffDate } ?: false
        }

        // These totals cover every listed session, including ones whose start time does not parse,
        // which buildBreakdown skips.
        var totalMinutes = 0
        var totalGross = 0L
        var netStaking = 0L
        var earliest: Long? = null
        var latest: Long? = null

        sessions.forEach { session ->
            totalMinutes += session.durationMinutes
            // Gross is cash-out minus buy-in, each converted separately; net comes from the
            // session's own net field, not from this difference.
            totalGross += converter.convert(
                session.cashOut,
                session.currencyCode
            ) - converter.convert(session.buyIn, session.currencyCode)
            netStaking += converter.convert(session.net, session.currencyCode)
            // Earliest start and latest end are tracked independently, so they can come from
            // different sessions; a date that fails to parse is ignored.
            FormatUtil.parseDate(session.startTime)?.time?.let {
                if (earliest == null || it < earliest!!) earliest = it
            }
            // Example: an earliest start and latest end 36 hours apart give 129,600,000 ms, or 1.5
            // days before NumberUtils.roundToLong; max(0, …) stops a latest end before the
            // earliest start from going negative, and no parsed dates give 0.
            FormatUtil.parseDate(session.endTime)?.time?.let {
                if (latest == null || it > latest!!) latest = it
            }
        }

        // Span between the first start and the last end, in whole days (ms per day).
        val trackingDurationDays =
            if (earliest != null && latest != null) max(
                0,
                NumberUtils.roundToLong((latest!! - earliest!!) / 86_400_000.0).toInt()
            ) else 0

        // Hours are minutes over 60.0, so 150 minutes gives 2.5; currency_code is the converter's
        // base currency.
        val duration = buildMap {
            put("user_name", userName)
            put("total_sessions_count", sessions.size)
            put("total_hours_played", totalMinutes / 60.0)
            put("tracking_duration_days", trackingDurationDays)
            put("currency_code", converter.baseCurrency)
            put("starting_bankroll", startingBankroll)
            put("gross_profit", totalGross)
            put("net_profit", netStaking)
        }

        // The all-time breakdown groups only by year, while the lookback one, run on the 90-day
        // subset, groups by variant, stake, weekday and month instead.
        val allTimeReport = buildBreakdown(sessions, baseCurrency, converter, stakeMap, false)
        val recentReport = buildBreakdown(recentSessions, baseCurrency, converter, stakeMap, true)

        // Summary entries keep net in the session's own currency and add converted_net only when
        // that currency differs from the base; stake_label and is_itm appear only when present.
        val recentSummary = sessions.take(10).map { session ->
            val date = FormatUtil.parseDate(session.startTime)
            // local_start_time falls back to the raw string when parsing fails, and location_type
            // is an empty string when the session has no location id or that id is absent from
            // locationMap.
            linkedMapOf<String, Any?>(
                "local_start_time" to (date?.let(DateFormatter::format) ?: session.startTime),
                "duration_minutes" to session.durationMinutes,
                "currency_code" to session.currencyCode,
                "net" to session.net,
                "game_format" to session.gameFormat,
                "location_type" to (session.locationId?.let { locationMap[it]?.locationType?.key }.orEmpty()),
            ).apply {
                if (session.currencyCode != converter.baseCurrency) {
                    this["converted_net"] = converter.convert(session.net, session.currencyCode)
                }
                session.stakeId?.let { stakeId ->
                    stakeMap[stakeId]?.let { this["stake_label"] = it.formatStakes() }
                }
                session.isItm?.let { this["is_itm"] = it }
            }
        }

        // Insertion order is kept, so consumers see the profile, both reports, the lookback length
        // and the recent list in this order.
        val report = linkedMapOf<String, Any?>(
            "user_profile" to duration,
            "all_time_report" to allTimeReport,
            "lookback_report" to recentReport,
            "lookback_days" to lookbackDays,
            "recent_sessions" to recentSummary,
        )

        // previous_reads is added only when getRecent(5) returns something, so the key is absent
        // rather than empty when there are no stored reads.
        val previousReads = reportReadRepository.getRecent(5)
        if (previousReads.isNotEmpty()) {
            report["previous_reads"] = previousReads.map { mapOf("content" to it.content) }
        }

        return report
    }

    /**
     * Aggregates one session list into totals, optional cash and tournament sections and grouped
     * stats; detailed chooses between the four fine-grained groupings and the single per-year
     * grouping.
     */
    private fun buildBreakdown(
        sessions: List<SessionTrackerSessionModel>,
        baseCurrency: String,
        converter: CurrencyConverter,
        stakeMap: Map<String, SessionTrackerStakeModel>,
        detailed: Boolean
    ): LinkedHashMap<String, Any?>? {
        // Keyed by group label; accumulate describes what each MetricsRecord field counts.
        val variantMetrics = linkedMapOf<String, MetricsRecord>()
        val stakeMetrics = linkedMapOf<String, MetricsRecord>()
        val weekdayMetrics = linkedMapOf<String, MetricsRecord>()
        val monthMetrics = linkedMapOf<String, MetricsRecord>()
        val yearMetrics = linkedMapOf<String, MetricsRecord>()

        var totalSessions = 0
        var totalMinutes = 0
        var totalGross = 0L
        var totalNet = 0L
        var stakingReceived = 0L
        var stakingPaid = 0L

        var cashSessions = 0
        var cashMinutes = 0
        var cashGross = 0L
        var cashNet = 0L
        var cashWinningSessions = 0
        var cashHands = 0
        var cashBigBlinds = 0.0
        val cashHourlyValues = mutableListOf<Double>()
        val cashBbPerHourValues = mutableListOf<Double>()
        val cashBbPer100Values = mutableListOf<Double>()

        var tournamentSessions = 0
        var tournamentItm = 0
        var tournamentMinutes = 0
        var tournamentBuyIn = 0L
        var tournamentCashOut = 0L
        var tournamentGross = 0L
        var tournamentNet = 0L

        // One calendar is reused for every session, so its time must be set before the month and
        // year are read below.
        val calendar = GregorianCalendar()

        sessions.forEach { session ->
            val startDate = FormatUtil.parseDate(session.startTime) ?: return@forEach
            val buyIn = converter.convert(session.buyIn, session.currencyCode)
            val cashOut = converter.convert(session.cashOut, session.currencyCode)
            val net = converter.convert(session.net, session.currencyCode)
            val gross = cashOut - buyIn

            totalSessions++
            totalMinutes += session.durationMinutes
            totalGross += gross
            totalNet += net
            // Staking amounts are turned into Long before currency conversion.
            session.receivedFromStaker?.let { stakingReceived += converter.convert(it.toLong(), session.currencyCode) }
            session.paidToStaker?.let { stakingPaid += converter.convert(it.toLong(), session.currencyCode) }

            // DAY_OF_WEEK yields 1 for Sunday through 7 for Saturday, and these digits become the
            // weekday keys; calendar fields follow the default time zone.
            val weekday = calendar.apply { time = startDate }.get(Calendar.DAY_OF_WEEK)
            val month = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)
            // Zero-padded year-month keys sort chronologically as plain strings, which
            // toStatsList's default ordering relies on.
            val monthYear = String.format(java.util.Locale.US, "%04d-%02d", year, month)
            val yearKey = year.toString()

            if (detailed) {
                // Fall back to the raw game name with each word capitalized.
                val variant = session.findPokerVariant()?.displayName(context)
                    ?: session.variant.split(" ").joinToString(" ") { word ->
                        word.replaceFirstChar { it.uppercase() }
                    }
                // A raw name such as "omaha hi lo" is grouped under "Omaha Hi Lo".
                accumulate(variantMetrics, variant, session.durationMinutes, gross, net)
                // Sessions with no stake id or an unknown stake are left out of by_stake; the
                // currency suffix keeps the same stakes in different currencies apart.
                session.stakeId?.let { stakeId ->
                    val stake = stakeMap[stakeId] ?: return@let
                    accumulate(
                        stakeMetrics,
                        "${stake.formatStakes()} ${session.currencyCode}",
                        session.durationMinutes,
                        gross,
                        net
                    )
                }
                accumulate(weekdayMetrics, weekday.toString(), session.durationMinutes, gross, net)
                accumulate(monthMetrics, monthYear, session.durationMinutes, gross, net)
            } else {
                accumulate(yearMetrics, yearKey, session.durationMinutes, gross, net)
            }

            // A session with no recognised format still counts in the totals and groupings but in
            // neither the cash nor the tournament section.
            when (session.findGameFormat()) {
                GameType2.CASH -> {
                    cashSessions++
                    cashMinutes += session.durationMinutes
                    cashGross += gross
                    cashNet += net
                    // Only a net above zero counts as winning; break-even does not.
                    if (net > 0) cashWinningSessions++
                    session.totalHands?.let { cashHands += it }
                    // Per-session hourly rate for the spread figure: gross 3000 over 90 minutes
                    // gives 3000 / 1.5 = 2000; zero-minute sessions are skipped to avoid dividing
                    // by zero.
                    if (session.durationMinutes > 0) cashHourlyValues += gross / (session.durationMinutes / 60.0)

                    // The stake's bigBlind text is parsed as a decimal; a missing, unparseable or
                    // non-positive value leaves the session out of every big-blind figure.
                    val bigBlind = session.stakeId?.let { stakeId ->
                        stakeMap[stakeId]?.bigBlind?.toBigDecimalOrNull()?.toDouble()
                    }
                    if (bigBlind != null && bigBlind > 0) {
                        // Big blinds are measured in the session's own currency.
                        val bbWon = (session.cashOut - session.buyIn) / bigBlind
                        // Example: buy-in 200, cash-out 500 and big blind 2 give 150 big blinds,
                        // and with 300 hands that is 150 / 3 = 50 per 100 hands.
                        cashBigBlinds += bbWon
                        if (session.durationMinutes > 0) cashBbPerHourValues += bbWon / (session.durationMinutes / 60.0)
                        if (session.totalHands != null && session.totalHands!! > 0) cashBbPer100Values += bbWon / (session.totalHands!! / 100.0)
                    }
                }

                GameType2.TOURNAMENT -> {
                    // A null isItm counts as not in the money.
                    tournamentSessions++
                    if (session.isItm == true) tournamentItm++
                    tournamentMinutes += session.durationMinutes
                    // Tournament cash-out and buy-in totals use the converted amounts.
                    tournamentCashOut += cashOut
                    tournamentBuyIn += buyIn
                    tournamentGross += gross
                    tournamentNet += net
                }

                null -> {}
            }
        }

        val report = linkedMapOf<String, Any?>(
            "currency_code" to baseCurrency,
            "total_sessions" to totalSessions,
            "total_minutes" to totalMinutes,
            "total_gross" to totalGross,
            "total_net" to totalNet,
            "staking_received" to stakingReceived,
            "staking_paid" to stakingPaid,
            "staking_net" to (stakingReceived - stakingPaid),
        )

        // Rates use pooled totals: 6000 gross over 240 minutes is 1500 per hour, and 6000 over
        // 1200 hands is 500 per 100 hands; zero minutes or zero hands give 0. The standard
        // deviations come from the per-session lists instead.
        if (cashSessions > 0) {
            val profitPerHour =
                if (cashMinutes > 0) NumberUtils.roundToLong(cashGross / (cashMinutes / 60.0)) else 0L
            val profitPerSession = NumberUtils.roundToLong(cashGross.toDouble() / cashSessions)
            val ppPer100 = if (cashHands > 0) {
                NumberUtils.roundToLong(cashGross.toDouble() / cashHands * 100.0)
            } else 0L
            val bbHours = cashMinutes / 60.0
            // Total big blinds are divided by all cash hours, including hours from sessions that
            // had no usable big blind.
            val bbPerHour = if (bbHours > 0) cashBigBlinds / bbHours else 0.0
            val bbPer100 = if (cashHands > 0) cashBigBlinds / (cashHands / 100.0) else 0.0

            report["cash"] = mapOf(
                "total_sessions" to cashSessions,
                "winning_sessions" to cashWinningSessions,
                "total_minutes" to cashMinutes,
                "total_gross" to cashGross,
                "total_net" to cashNet,
                "total_hands" to cashHands,
                "profit_per_hour" to profitPerHour,
                "profit_per_session" to profitPerSession,
                "profit_per_100_hands" to ppPer100,
                "bb_per_hour" to bbPerHour,
                "bb_per_100_hands" to bbPer100,
                "profit_per_hour_std_dev" to NumberUtils.standardDeviation(cashHourlyValues),
                "bb_per_hour_std_dev" to NumberUtils.standardDeviation(cashBbPerHourValues),
                "bb_per_100_hands_std_dev" to NumberUtils.standardDeviation(cashBbPer100Values),
            )
        }

        if (tournamentSessions > 0) {
            val profitPerHour =
                if (tournamentMinutes > 0) NumberUtils.roundToLong(tournamentGross / (tournamentMinutes / 60.0)) else 0L
            val profitPerSession =
                NumberUtils.roundToLong(tournamentGross.toDouble() / tournamentSessions)
            // ROI is gross over converted buy-ins as a percentage, so 500 on 2000 of buy-ins gives
            // 25.0; no buy-ins give 0.0.
            val roi =
                if (tournamentBuyIn > 0) (tournamentGross.toDouble() / tournamentBuyIn) * 100.0 else 0.0

            report["tournament"] = mapOf(
                "total_sessions" to tournamentSessions,
                "itm_sessions" to tournamentItm,
                "total_minutes" to tournamentMinutes,
                "total_buy_in" to tournamentBuyIn,
                "total_cash_out" to tournamentCashOut,
                "total_gross" to tournamentGross,
                "total_net" to tournamentNet,
                "roi" to roi,
                "profit_per_hour" to profitPerHour,
                "profit_per_session" to profitPerSession,
            )
        }

        // Empty groupings are omitted rather than written as empty lists.
        if (detailed) {
            if (variantMetrics.isNotEmpty()) report["by_variant"] = variantMetrics.toStatsList()
            if (stakeMetrics.isNotEmpty()) report["by_stake"] = stakeMetrics.toStatsList()
            if (weekdayMetrics.isNotEmpty()) report["by_weekday"] = weekdayMetrics.toStatsList()
            if (monthMetrics.isNotEmpty()) report["by_month_year"] = monthMetrics.toStatsList()
        } else if (yearMetrics.isNotEmpty()) {
            // Years are sorted newest first by string comparison, which matches numeric order for
            // four-digit years; the other groupings use toStatsList's ascending default.
            report["by_year"] = yearMetrics.toStatsList(
                yearMetrics.keys.sortedWith(
                    Comparator { first, second -> second.compareTo(first) })
            )
        }

        return report
    }

    companion object {
        private fun accumulate(
            source: LinkedHashMap<String, MetricsRecord>,
            key: String,
            minutes: Int,
            gross: Long,
            net: Long
        ) {
            // getOrPut creates a fresh MetricsRecord through its no-argument constructor the first
            // time a key appears.
            val record = source.getOrPut(key, ::MetricsRecord)
            // rank counts sessions, level counts those with positive net, depth sums minutes,
            // startTime sums gross and endTime sums net, matching the labels toStatsList gives
            // them.
            record.rank++
            if (net > 0) record.level++
            record.depth += minutes
            record.startTime += gross
            record.endTime += net
        }

        /**
         * Defaults to the map's own keys in ascending string order; every shown caller passes keys
         * taken from the same map, so getValue finds each one.
         */
        private fun LinkedHashMap<String, MetricsRecord>.toStatsList(
            keys: Collection<String> = this.keys.sorted()
        ): List<Map<String, Any?>> = keys.map { key ->
            val value = this.getValue(key)
            mapOf(
                "key" to key,
                "count" to value.rank,
                "winning_count" to value.level,
                "minutes" to value.depth,
                "gross" to value.startTime,
                "net" to value.endTime,
            )
        }
    }

    /** [buildReport] under the name its suspend state machine (ProcessContinuation) resumes it by. */
    suspend fun build() = buildReport()
}
