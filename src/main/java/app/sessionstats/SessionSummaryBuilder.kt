/*
 * Assembles a nested map report for one tracked session. The report holds the session's own
 * fields, a profile over all finished sessions up to it, per-dimension breakdowns, milestone
 * flags, a recent trend, recent sessions, wellness counts and recap texts. buildSessionReport
 * reads settings, currency rates, the user name, the earlier sessions and the location, stake and
 * tournament tables once, and builds one CurrencyConverter. Every money amount then passes through
 * that converter before it is summed or compared. The companion helpers hold no state:
 * buildBreakdown aggregates a filtered list, longestStreak and several inline loops depend on
 * earlier sessions arriving newest first, and buildRecentRecaps looks up recap texts by id.
 * Optional keys are added only when their source value exists, so a consumer must read an absent
 * key as not applicable.
 */
package app.sessionstats

import app.database.PreferencesManager
import app.format.FormatUtil
import app.welvaro.TrackerMilestone
import app.repository.SessionSortOrder
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import app.ui.DateFormatter
import app.ui.NumberUtils
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Loads the session tracker data from the repositories and builds the report map for a session.
 */
class SessionSummaryBuilder(
    private val userRepository: PreferencesManager,
    private val settingsRepository: SessionTrackerSettingRepository,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val sessionDao: SessionTrackerSessionRepository,
    private val locationRepository: SessionTrackerLocationRepository,
    private val stakeRepository: SessionTrackerStakeRepository,
    private val tournamentRepository: SessionTrackerTournamentRepository,
) {
    /**
     * Helpers kept in the companion take all their inputs as arguments and touch no repository, so
     * they can be called without an instance.
     */
    companion object {
        /**
         * Shifts a date by a Calendar field in the default time zone and leaves the input Date
         * untouched. HOUR_OF_DAY steps move by exact hours, while DAY_OF_YEAR steps keep the
         * wall-clock time, so across a daylight-saving change minus 7 days is not always 168
         * hours.
         */
        fun addToDate(date: Date, unit: Int, amount: Int): Date {
            val cal = GregorianCalendar()
            cal.time = date
            cal.add(unit, amount)
            return cal.time
        }

        // Returns null when the list is empty.
        fun buildBreakdown(list: ArrayList<SessionTrackerSessionModel>, converter: CurrencyConverter): Map<String, Any>? {
            // The empty check also keeps count above zero, so the per-session and rate divisions
            // below never divide by zero.
            if (list.isEmpty()) return null
            var totalDuration = 0
            var totalGross = 0L
            var winCount = 0
            for (s in list) {
                val d = s.durationMinutes
                val c = s.currencyCode
                totalDuration += d
                // Gross per session is cash-out minus buy-in, each converted with the session's
                // own currency code. The stored net is used only to decide a win, so a session
                // whose net is exactly zero is not counted as winning.
                totalGross += converter.convert(s.cashOut, c) - converter.convert(s.buyIn, c)
                if (converter.convert(s.net, c) > 0L) winCount++
            }
            val count = list.size
            // Example: sessions of 90 and 150 minutes give 240 minutes, so hours is 4.0; with a
            // total gross of 200 the hourly average is 50.0 and the per-session average is 100.0.
            val hours = totalDuration / 60.0
            val total = totalGross.toDouble()
            // winning_session_rate is a fraction, not a percent: 3 winners out of 4 sessions gives
            // 0.75. avg_gross_per_hour falls back to 0.0 when every session lasted zero minutes.
            return mapOf(
                "sessions_count" to count,
                "hours_count" to hours,
                "total_gross" to totalGross,
                "avg_gross_per_session" to total / count,
                "avg_gross_per_hour" to if (hours > 0.0) total / hours else 0.0,
                "winning_session_rate" to winCount / count.toDouble(),
            )
        }

        /**
         * Each milestone becomes a small map under the key "key". details is stored only when it
         * is neither null nor empty, so callers pass null for milestones that need no explanation.
         */
        fun addMilestone(target: ArrayList<MutableMap<String, Any?>>, milestone: TrackerMilestone, details: String?) {
            val entry = mutableMapOf<String, Any?>("key" to milestone.key)
            if (!details.isNullOrEmpty()) entry["details"] = details
            target.add(entry)
        }

        /**
         * The result follows the order of recapSessionIds, not session order, and holds at most
         * three entries. Ids not found among recentSessions, sessions with no recap, and recaps
         * with null or empty content are skipped and do not count toward the limit.
         */
        fun buildRecentRecaps(recapSessionIds: List<String>, recentSessions: List<SessionTrackerSessionModel>): List<Map<String, Any?>> {
            if (recapSessionIds.isEmpty()) return emptyList()
            val byId = LinkedHashMap<String, SessionTrackerSessionModel>()
            // Indexing by id lets each requested id be found without a scan; if an id repeats in
            // recentSessions, the last occurrence wins.
            for (s in recentSessions) byId[s.id] = s
            val results = ArrayList<Map<String, Any?>>()
            for (id in recapSessionIds) {
                val s = byId[id] ?: continue
                val recap = s.recap ?: continue
                val text = recap.content?.takeIf { it.isNotEmpty() } ?: continue
                // Falls back to the raw stored start string when it cannot be parsed.
                val startTime = FormatUtil.parseDate(s.startTime)?.let { DateFormatter.formatDateTime(it) } ?: s.startTime
                results.add(mapOf("local_start_time" to startTime, "content" to text))
                if (results.size >= 3) break
            }
            return results
        }

        /**
         * test decides which converted nets extend a run. A session that fails it resets the count
         * to zero, so under the caller's tests a break-even session breaks both winning and losing
         * runs.
         */
        fun longestStreak(
            session: SessionTrackerSessionModel,
            list: List<SessionTrackerSessionModel>,
            converter: CurrencyConverter,
            test: (Long) -> Boolean,
        ): Pair<Int, Int> {
            // `list` must be in StartTimeDesc order. Returns (run ending with `session`, best earlier run).
            val chronological = list.reversed()
            // bestRun is updated inside the loop, so a run that is still open at the end of the
            // earlier list is counted.
            var currentRun = 0
            var bestRun = 0
            for (s in chronological) {
                val net = converter.convert(s.net, s.currencyCode)
                if (test(net)) {
                    currentRun++
                    if (currentRun > bestRun) bestRun = currentRun
                } else {
                    currentRun = 0
                }
            }
            var inCurrent = 0
            // The second pass appends session last, so the final counter is the run ending at it,
            // or zero if session itself fails the test. Example: earlier nets newest first +5, +3,
            // -2, +4, +1, +2 become +2, +1, +4, -2, +3, +5, giving a best earlier run of 3;
            // appending a +7 session gives a current run of 3, so the result is (3, 3).
            for (s in chronological + session) {
                if (test(converter.convert(s.net, s.currencyCode))) inCurrent++ else inCurrent = 0
            }
            return inCurrent to bestRun
        }
    }

    /**
     * Reads each repository once, then builds the report section by section. gameFormatStats, all
     * and allSessions feed many later sections, so changing the session query changes breakdowns,
     * milestones, trend, wellness and recaps together.
     */
    suspend fun buildSessionReport(session: SessionTrackerSessionModel, recapSessionIds: List<String>): Map<String, Any?> {
        val settings = settingsRepository.fetchSetting()
        // Without stored settings, the base currency falls back to USD and the starting bankroll
        // to 0.
        val baseCurrency = settings?.currencyCode ?: "USD"
        val startingBankroll = settings?.startingBankroll ?: 0L
        val userName = userRepository.getUserResult()?.name ?: ""

        val currencies = currencyRepository.fetchAllCurrencies()
        val rates = currencies.associate { it.code to it.rate }
        // Rates are keyed by currency code, and sums below combine amounts from sessions in
        // different currencies only after they pass through this converter.
        val converter = CurrencyConverter(LinkedHashMap(rates), baseCurrency, 2)

        // Earlier finished sessions, newest first
        val allSessions = sessionDao.listAllSessions(SessionTrackerSessionPredicate("isLive = 0 AND startTime <= ? AND id != ?", listOf(session.startTime, session.id)), SessionSortOrder.START_TIME_DESC)
        // Earlier sessions of the same game format, still newest first; milestones, streaks and
        // recent_trend all read from this list.
        val gameFormatStats = allSessions.filter { it.gameFormat == session.gameFormat }
        // The current session goes first, followed by the earlier ones, for the profile totals and
        // breakdowns that must include it.
        val all = listOf(session) + allSessions
        // Example: durations of 120 and 45 minutes give 2.75 hours.
        val totalHoursPlayed = all.sumOf { it.durationMinutes }.toDouble() / 60.0

        // Lookup tables by id. A session whose location, stake or tournament id has no row simply
        // gets empty or missing labels.
        val locationById = locationRepository.getAll().associateBy { it.id }
        val stakeById = stakeRepository.getAll().associateBy { it.id }
        val tournamentById = tournamentRepository.fetchAll().associateBy { it.id }

        // Build session map
        val location = locationById[session.locationId]
        val localStartTime = FormatUtil.parseDate(session.startTime)?.let { DateFormatter.formatDateTime(it) } ?: session.startTime
        val localEndTime = FormatUtil.parseDate(session.endTime)?.let { DateFormatter.formatDateTime(it) } ?: session.endTime

        // Raw amounts here stay in the session's own currency; converted values are added further
        // down only when that currency differs from the base.
        val sessionMap = linkedMapOf<String, Any?>(
            "session_id" to session.id,
            "is_live" to session.isLive,
            "game_format" to session.gameFormat,
            "variant" to session.variant,
            "currency_code" to session.currencyCode,
            "location_name" to (location?.name ?: ""),
            "location_type" to (location?.type ?: ""),
            "local_start_time" to localStartTime,
            "local_end_time" to localEndTime,
            "duration_minutes" to session.durationMinutes,
            "buy_in" to session.buyIn,
            "cash_out" to session.cashOut,
            "net" to session.net,
        )

        // live_events, ordered by the comparator below
        session.liveEvents?.takeIf { it.isNotEmpty() }?.let { events ->
            sessionMap["live_events"] = events.sortedBy { it.timeOffsetMinutes }.map { ev -> mapOf("time_offset_minutes" to ev.timeOffsetMinutes, "event_type" to ev.eventType, "value" to ev.value) }
        }
        // Each optional label is added only when its id resolves to a stored row or its text is
        // non-empty.
        session.stakeId?.let { stakeById[it]?.let { stake -> sessionMap["stake_label"] = stake.formatStakes() } }
        session.tournamentId?.let { tournamentById[it]?.let { t -> sessionMap["tournament_name"] = t.name } }
        session.eventName?.takeIf { it.isNotEmpty() }?.let { sessionMap["event_name"] = it }
        session.eventFormat?.takeIf { it.isNotEmpty() }?.let { sessionMap["event_format"] = it }
        session.eventTags?.takeIf { it.isNotEmpty() }?.let { sessionMap["event_tags"] = it }

        session.receivedFromStaker?.let { sessionMap["received_from_staker"] = it.toLong() }
        session.paidToStaker?.let { sessionMap["paid_to_staker"] = it.toLong() }
        session.additionalCost?.let { sessionMap["additional_cost"] = it.toLong() }

        if (session.currencyCode != converter.baseCurrency) {
            sessionMap["converted_net"] = converter.convert(session.net, session.currencyCode)
            sessionMap["converted_buy_in"] = converter.convert(session.buyIn, session.currencyCode)
        }

        session.rebuys?.let { sessionMap["rebuys"] = it.toInt() }
        session.isItm?.let { sessionMap["is_itm"] = it }
        session.rank?.let { sessionMap["rank"] = it.toInt() }

        // Notes that are blank after trimming are left out, and kept notes are stored trimmed.
        val notes = session.notes.trim().takeIf { it.isNotEmpty() }
        if (notes != null) sessionMap["notes"] = notes

        // One pass over all computes the converted gross and net totals and finds the earliest
        // start time that parses; starts that fail to parse are ignored.
        var grossProfit = 0L
        var netProfit = 0L
        var firstStartMillis: Long? = null
        for (s in all) {
            grossProfit += converter.convert(s.cashOut, s.currencyCode) - converter.convert(s.buyIn, s.currencyCode)
            netProfit += converter.convert(s.net, s.currencyCode)
            val start = FormatUtil.parseDate(s.startTime)
            if (start != null && (firstStartMillis == null || start.time < firstStartMillis)) firstStartMillis = start.time
        }
        val lastEnd = FormatUtil.parseDate(session.endTime)
        // 8.64E7 milliseconds per day
        val trackingDays = if (firstStartMillis != null && lastEnd != null) {
            // The span runs from the earliest start to this session's end, in days. maxOf keeps it
            // from going negative when the end precedes a start, and it stays 0 if either time
            // fails to parse.
            maxOf(0, NumberUtils.roundToLong((lastEnd.time - firstStartMillis) / 8.64E7).toInt())
        } else 0

        val userProfile = mapOf<String, Any?>(
            "user_name" to userName,
            "total_sessions_count" to all.size,
            "total_hours_played" to totalHoursPlayed,
            "tracking_duration_days" to trackingDays,
            "currency_code" to converter.baseCurrency,
            "starting_bankroll" to startingBankroll,
            "gross_profit" to grossProfit,
            "net_profit" to netProfit,
        )

        // session and user_profile are always present, and milestones and recent_sessions are
        // always set, possibly as empty lists; every other section appears only when it has data.
        val report = mutableMapOf<String, Any?>(
            "session" to sessionMap,
            "user_profile" to userProfile,
        )

        // Each breakdown filters all, which includes the current session, so the session always
        // falls in its own group.
        buildBreakdown(all.filterTo(ArrayList()) { it.gameFormat == session.gameFormat }, converter)?.let {
            report["breakdown_by_game_format"] = it
        }
        buildBreakdown(all.filterTo(ArrayList()) { it.variant == session.variant }, converter)?.let {
            report["breakdown_by_variant"] = it
        }
        buildBreakdown(all.filterTo(ArrayList()) { it.locationId == session.locationId }, converter)?.let {
            report["breakdown_by_location"] = it
        }
        // The location-type breakdown runs only when the session's location resolves and has a
        // type. Other sessions are grouped by their own location's type, so sessions whose
        // location is unknown drop out.
        locationById[session.locationId]?.type?.let { locationType ->
            buildBreakdown(all.filterTo(ArrayList()) { locationById[it.locationId]?.type == locationType }, converter)?.let {
                report["breakdown_by_location_type"] = it
            }
        }
        // The stake group also requires the session's currency, so the same stake id played in
        // another currency falls outside it.
        session.stakeId?.let { stakeId ->
            buildBreakdown(all.filterTo(ArrayList()) { it.stakeId == stakeId && it.currencyCode == session.currencyCode }, converter)?.let {
                report["breakdown_by_stake"] = it
            }
        }
        session.tournamentId?.let { tournamentId ->
            buildBreakdown(all.filterTo(ArrayList()) { it.tournamentId == tournamentId }, converter)?.let {
                report["breakdown_by_tournament"] = it
            }
        }
        session.eventFormat?.takeIf { it.isNotEmpty() }?.let { eventFormat ->
            buildBreakdown(all.filterTo(ArrayList()) { it.eventFormat == eventFormat }, converter)?.let {
                report["breakdown_by_event_format"] = it
            }
        }

        // Milestone checks compare the session against earlier sessions only, and the order of the
        // addMilestone calls sets the order of the list.
        val milestones = ArrayList<MutableMap<String, Any?>>()
        if (allSessions.isEmpty()) {
            addMilestone(milestones, TrackerMilestone.FIRST_SESSION_TRACKED, null)
        }
        // Example: with 9 earlier finished sessions this is session number 10, which is in the set
        // and adds SESSION_COUNT_MILESTONE.
        val sessionNumber = allSessions.size + 1
        if (sessionNumber in setOf(10, 20, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 2500, 5000, 10000)) {
            addMilestone(milestones, TrackerMilestone.SESSION_COUNT_MILESTONE, null)
        }
        val convertedNet = converter.convert(session.net, session.currencyCode)
        // Best and worst overall need at least 10 earlier same-format sessions. The net must be
        // positive and strictly above every earlier net, or negative and strictly below every one.
        // Example: with an earlier maximum of 300, a net of 300 adds nothing, while 301 adds
        // BEST_NET_OVERALL.
        if (gameFormatStats.size >= 10) {
            val nets = gameFormatStats.map { converter.convert(it.net, it.currencyCode) }
            if (convertedNet > 0L && convertedNet > (nets.maxOrNull() ?: Long.MIN_VALUE)) {
                addMilestone(milestones, TrackerMilestone.BEST_NET_OVERALL, null)
            }
            if (convertedNet < 0L && convertedNet < (nets.minOrNull() ?: Long.MAX_VALUE)) {
                addMilestone(milestones, TrackerMilestone.WORST_NET_OVERALL, null)
            }
        }
        val stakeId = session.stakeId
        if (stakeId != null) {
            // Earlier same-format sessions at this stake and currency. If there are none, this is
            // the first session at the stake; at least five are needed before best or worst at the
            // stake is judged, so 1 to 4 earlier sessions yield nothing.
            val atStake = gameFormatStats.filter { it.stakeId == stakeId && it.currencyCode == session.currencyCode }
            if (atStake.isEmpty()) {
                addMilestone(milestones, TrackerMilestone.FIRST_SESSION_AT_STAKE, null)
            } else if (atStake.size >= 5) {
                val nets = atStake.map { converter.convert(it.net, it.currencyCode) }
                if (convertedNet > 0L && convertedNet > (nets.maxOrNull() ?: Long.MIN_VALUE)) {
                    addMilestone(milestones, TrackerMilestone.BEST_NET_AT_STAKE, null)
                }
                if (convertedNet < 0L && convertedNet < (nets.minOrNull() ?: Long.MAX_VALUE)) {
                    addMilestone(milestones, TrackerMilestone.WORST_NET_AT_STAKE, null)
                }
            }
        }
        // Streak milestones are checked only for the cash format. A run of one never counts, and a
        // tie with the best earlier run still counts.
        if (session.gameFormat == "cash") {
            val (winningRun, winningBest) = longestStreak(session, gameFormatStats, converter) { it > 0L }
            if (winningRun > 1 && winningRun >= winningBest) {
                addMilestone(milestones, TrackerMilestone.LONGEST_WINNING_STREAK, "$winningRun winning sessions in a row, including this one")
            }
            val (losingRun, losingBest) = longestStreak(session, gameFormatStats, converter) { it < 0L }
            if (losingRun > 1 && losingRun >= losingBest) {
                addMilestone(milestones, TrackerMilestone.LONGEST_LOSING_STREAK, "$losingRun losing sessions in a row, including this one")
            }
            // Counts consecutive losing sessions directly before this one, newest first, and stops
            // at the first net of zero or more. Example: earlier nets -3, -1, +2 give 2, so a
            // winning session now adds ENDED_LOSING_STREAK.
            if (convertedNet > 0L) {
                var losingBefore = 0
                for (s in gameFormatStats) {
                    if (converter.convert(s.net, s.currencyCode) >= 0L) break
                    losingBefore++
                }
                if (losingBefore >= 2) {
                    addMilestone(milestones, TrackerMilestone.ENDED_LOSING_STREAK, "ended a $losingBefore-session losing streak")
                }
            }
        }
        // isItm must be exactly true on both sides, so a null value counts as not in the money;
        // only earlier tournament-format sessions are checked.
        if (session.gameFormat == "tournament" && session.isItm == true) {
            if (gameFormatStats.none { it.isItm == true }) {
                addMilestone(milestones, TrackerMilestone.FIRST_TOURNAMENT_ITM, null)
            }
        }
        // Only mtt events with rank 1 count, both for this session and for the earlier ones it is
        // checked against.
        if (session.gameFormat == "tournament" && session.eventFormat == "mtt" && session.rank == 1) {
            if (gameFormatStats.none { it.eventFormat == "mtt" && it.rank == 1 }) {
                addMilestone(milestones, TrackerMilestone.FIRST_TOURNAMENT_CHAMPION, null)
            }
        }
        report["milestones"] = milestones

        val recentTrend = if (gameFormatStats.isNotEmpty()) {
            // Looks back at up to 20 earlier same-format sessions. Break-even sessions count as
            // neither winning nor losing, but they still count toward lookback_count and
            // net_total.
            val recent = gameFormatStats.take(20)
            var netTotal = 0L
            var winningCount = 0
            var losingCount = 0
            for (s in recent) {
                val net = converter.convert(s.net, s.currencyCode)
                netTotal += net
                if (net > 0L) {
                    winningCount++
                } else if (net < 0L) {
                    losingCount++
                }
            }
            // Direction and length of the run right before this session; a break-even session ends it
            var streakDirection = "none"
            var streakLength = 0
            // Example: nets newest first +4, +1, -2 give winning with length 2; if the newest net
            // is 0, the loop stops at once and leaves none and 0.
            for (s in recent) {
                val net = converter.convert(s.net, s.currencyCode)
                val direction = when {
                    net > 0L -> "winning"
                    net < 0L -> "losing"
                    else -> break
                }
                if (streakLength == 0) {
                    streakDirection = direction
                    streakLength = 1
                    continue
                }
                if (direction != streakDirection) break
                streakLength++
            }
            mapOf(
                "lookback_count" to recent.size,
                "winning_count" to winningCount,
                "losing_count" to losingCount,
                "net_total" to netTotal,
                "prior_streak_direction" to streakDirection,
                "prior_streak_length" to streakLength,
            )
        } else null
        if (recentTrend != null) report["recent_trend"] = recentTrend

        // Up to the 10 newest earlier sessions, excluding the current one; converted_net appears
        // only for sessions outside the base currency.
        report["recent_sessions"] = allSessions.take(10).map { s ->
            val entry = mutableMapOf<String, Any?>(
                "local_start_time" to (FormatUtil.parseDate(s.startTime)?.let { DateFormatter.formatDateTime(it) } ?: s.startTime),
                "duration_minutes" to s.durationMinutes,
                "currency_code" to s.currencyCode,
                "net" to s.net,
                "game_format" to s.gameFormat,
                "location_type" to (locationById[s.locationId]?.type ?: ""),
            )
            if (s.currencyCode != converter.baseCurrency) {
                entry["converted_net"] = converter.convert(s.net, s.currencyCode)
            }
            s.stakeId?.let { id -> stakeById[id]?.let { stake -> entry["stake_label"] = stake.formatStakes() } }
            s.isItm?.let { entry["is_itm"] = it }
            entry
        }

        val sessionStart = FormatUtil.parseDate(session.startTime)
        // The end is parsed only when the start parsed, so wellness is skipped if either time is
        // unreadable.
        val sessionEnd = if (sessionStart != null) FormatUtil.parseDate(session.endTime) else null
        val wellness = if (sessionStart != null && sessionEnd != null) {
            // The windows are measured back from this session's end, not from the current time.
            val since24h = addToDate(sessionEnd, Calendar.HOUR_OF_DAY, -24)
            val since48h = addToDate(sessionEnd, Calendar.HOUR_OF_DAY, -48)
            val since7d = addToDate(sessionEnd, Calendar.DAY_OF_YEAR, -7)
            // Counts start at 1 and minutes at this session's duration, so the current session is
            // always included whatever its length.
            var minutesIn7d = session.durationMinutes
            // streakDay holds the earliest calendar day reached so far in the run of consecutive
            // days, starting from this session's start day.
            var streakDay = DateFormatter.startOfDay(sessionStart)
            var countIn7d = 1
            var countIn48h = 1
            var countIn24h = 1
            var dayStreakBroken = false
            var consecutiveDays = 1
            for (s in allSessions) {
                val start = FormatUtil.parseDate(s.startTime) ?: continue
                // Window membership is decided by start time. The 48h and 24h counts are checked
                // only for sessions already inside the 7-day window, which contains both.
                val inLast7d = start.time >= since7d.time
                if (inLast7d) {
                    countIn7d++
                    minutesIn7d += s.durationMinutes
                    if (start.time >= since48h.time) countIn48h++
                    if (start.time >= since24h.time) countIn24h++
                }
                // A session on the same day as streakDay leaves it unchanged, one on the day
                // before extends the run, and anything older breaks it for good. Example: this
                // session on day D and earlier sessions on D, D-1, D-1 and D-3 give 2 consecutive
                // days.
                if (!dayStreakBroken) {
                    val day = DateFormatter.startOfDay(start)
                    if (day.time != streakDay.time) {
                        val previousDay = DateFormatter.startOfDay(addToDate(streakDay, Calendar.DAY_OF_YEAR, -1))
                        if (day.time == previousDay.time) {
                            consecutiveDays++
                            streakDay = previousDay
                        } else {
                            dayStreakBroken = true
                        }
                    }
                }
                // Sessions are newest first, so nothing further can count once both checks are done
                if (dayStreakBroken && !inLast7d) break
            }
            mapOf(
                "sessions_in_last_24h_count" to countIn24h,
                "sessions_in_last_48h_count" to countIn48h,
                "sessions_in_last_7d_count" to countIn7d,
                "hours_in_last_7d" to minutesIn7d / 60.0,
                "consecutive_days_played" to consecutiveDays,
            )
        } else null
        if (wellness != null) report["wellness"] = wellness

        // Keeps the first five non-null recap texts among earlier sessions, newest first; unlike
        // buildRecentRecaps, this keeps empty strings.
        val recapTexts = allSessions.mapNotNull { it.recap?.content }
        report["previous_recaps"] = recapTexts.take(5).map { mapOf("content" to it) }

        // relevant_recaps is added only when at least one requested id yields non-empty text.
        val relevantRecaps = buildRecentRecaps(recapSessionIds, allSessions)
        if (relevantRecaps.isNotEmpty()) report["relevant_recaps"] = relevantRecaps

        return report
    }

    /** [buildSessionReport] under the name its suspend state machine (SessionContinuation) resumes it by. */
    suspend fun summarize(session: SessionTrackerSessionModel, recapSessionIds: List<String>) = buildSessionReport(session, recapSessionIds)
}
