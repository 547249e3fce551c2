/*
 * Builds a session-statistics report model for one owner and scope. generateReport loads currency
 * rates into a converter that targets the profile currency. It then fetches the predicate-matched
 * sessions, and separately all sessions for the bankroll. One pass over the matched, non-live
 * sessions converts their amounts and adds them into overall totals, cash or tournament subtotals
 * and eight keyed group maps through accumulateGroup. Afterwards rates, standard deviations and
 * ROI are derived, and encodeGroups serializes each group map to JSON.
 */
package app.sessionstats

import android.content.Context
import app.format.FormatUtil
import app.welvaro.GameType2
import app.repository.SessionSortOrder
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import app.ui.NumberUtils
import com.zalnemex.pokerx.data.model.SessionTrackerReportGroupRow
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import d0.StringUtils
import app.logging.AppLogger
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.serialization.builtins.ListSerializer as CollectionSerializer
import kotlinx.serialization.json.Json as ApiClient

/**
 * Holds only collaborators; each generateReport call builds its own converter, counters and group
 * maps locally.
 */
class SessionTrackerReportGenerator(
    private val context: Context,
    private val json: ApiClient,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val sessionRepository: SessionTrackerSessionRepository,
    private val locationRepository: SessionTrackerLocationRepository,
    private val stakeRepository: SessionTrackerStakeRepository,
    private val tournamentRepository: SessionTrackerTournamentRepository,
) {
    suspend fun generateReport(
        ownerId: String,
        profileCurrency: String,
        initialBankroll: Long,
        scope: String,
        predicate: SessionTrackerSessionPredicate,
    ): SessionTrackerReportModel {
        val currencies = currencyRepository.fetchAllCurrencies()
        // Rates are keyed by currency code; with a duplicate code the later entry wins, as
        // associateBy does.
        val currencyMap = currencies.associateBy({ it.code }, { it.rate })
        val converter = CurrencyConverter(LinkedHashMap(currencyMap), profileCurrency, 0)

        // Order here only sets the insertion order of the group maps, which encodeGroups re-sorts,
        // and the order of samples, which a standard deviation ignores.
        val sessions = sessionRepository.listAllSessions(predicate, SessionSortOrder.START_TIME_DESC)
        AppLogger.logger.d("[SessionTrackerReportGenerator] fetched sessions count=%d for report", sessions.size)
        // The bankroll always covers every session, not only the ones matched by the predicate
        val allSessions = sessionRepository.listAllSessions(
            SessionTrackerSessionPredicate.EMPTY,
            SessionSortOrder.END_TIME_DESC
        )
        // Live sessions add nothing; finished ones add their converted net, e.g. initial 1000 plus
        // nets 200 and -50 gives 1150.
        val currentBankroll = initialBankroll + allSessions.sumOf {
            if (it.isLive) 0L else converter.convert(it.net, it.currencyCode)
        }

        // Id lookups let each session resolve its location, stake and tournament in memory; an id
        // with no match just skips that group.
        val locations = locationRepository.getAll().associateBy { it.id }
        val stakes = stakeRepository.getAll().associateBy { it.id }
        val tournaments = tournamentRepository.fetchAll().associateBy { it.id }

        // Running totals filled by the loop; money values are converted amounts, while counts and
        // minutes are Ints.
        var totalSessions = 0
        var totalMinutes = 0
        var totalNet: Long = 0L
        var totalGross: Long = 0L
        var cashTotalSessions = 0
        var cashWinningSessions = 0
        var cashTotalMinutes = 0
        var cashTotalGross: Long = 0L
        var cashTotalNet: Long = 0L
        var cashTotalHands = 0
        var totalBuyIn = 0L
        var totalCashOut = 0L
        // One sample per cash session, used only for the standard deviations after the loop.
        val cashProfitSamples = mutableListOf<Double>()
        var cashBBTotal = 0.0
        val cashBBSamples = mutableListOf<Double>()
        val cash100Samples = mutableListOf<Double>()
        var tournamentSessions = 0
        var tournamentITM = 0
        var tournamentMinutes = 0
        var tournamentStartBankroll: Long = 0L
        var tournamentEndBankroll: Long = 0L
        var tournamentGross: Long = 0L
        var tournamentNet: Long = 0L

        // Each map goes from a display text or number string to a TimeCounter holding count,
        // minutes, gross and net for that key.
        val byGameVariant = linkedMapOf<String, TimeCounter>()
        val byLocation = linkedMapOf<String, TimeCounter>()
        val byStake = linkedMapOf<String, TimeCounter>()
        val byTournament = linkedMapOf<String, TimeCounter>()
        val byDayOfWeek = linkedMapOf<String, TimeCounter>()
        val byMonth = linkedMapOf<String, TimeCounter>()
        val byYear = linkedMapOf<String, TimeCounter>()
        val byYearMonth = linkedMapOf<String, TimeCounter>()

        // One calendar reused for every session, set in turn to each start date.
        val calendar = GregorianCalendar()
        sessions.forEach { session ->
            if (session.isLive) {
                // Live sessions are left out of every total, subtotal and group.
                return@forEach
            }

            // A start time that cannot be parsed drops the whole session before any total is
            // touched.
            val sessionDate = FormatUtil.parseDate(session.startTime) ?: return@forEach
            val start = converter.convert(session.buyIn, session.currencyCode)
            val end = converter.convert(session.cashOut, session.currencyCode)
            val net = converter.convert(session.net, session.currencyCode)
            // Gross is converted cash-out minus buy-in, e.g. 100 in and 250 out gives 150; net is
            // the stored value, converted, not derived here.
            val gross = end - start

            totalSessions++
            totalMinutes += session.durationMinutes
            totalNet += net
            totalGross += gross
            // Optional staking amounts: received goes into totalBuyIn and paid into totalCashOut,
            // which become stakingReceived, stakingPaid and their difference.
            session.receivedFromStaker?.let { totalBuyIn += converter.convert(it, session.currencyCode) }
            session.paidToStaker?.let { totalCashOut += converter.convert(it, session.currencyCode) }

            // Without a known variant, the raw text is used with each space-separated word
            // capitalized, e.g. "no limit holdem" becomes "No Limit Holdem".
            val variant = session.findPokerVariant()?.displayName(context)
                ?: session.variant.split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar { it.uppercase(Locale.US) }
                }
            accumulateGroup(byGameVariant, variant, session.durationMinutes, gross, net)

            locations[session.locationId]?.let {
                accumulateGroup(byLocation, it.name, session.durationMinutes, gross, net)
            }
            session.stakeId?.let { stakes[it] }?.let {
                // The stake label carries the session's own currency code, so one stake played in
                // two currencies forms two rows.
                accumulateGroup(byStake, StringUtils.concat(it.formatStakes(), " ", session.currencyCode), session.durationMinutes, gross, net)
            }
            session.tournamentId?.let { tournaments[it] }?.let {
                accumulateGroup(byTournament, it.name, session.durationMinutes, gross, net)
            }

            calendar.time = sessionDate
            // Calendar numbers weekdays Sunday 1 through Saturday 7.
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // Calendar months are zero-based, so adding 1 makes January 1.
            val month = calendar[Calendar.MONTH] + 1
            val year = calendar[Calendar.YEAR]
            // Zero padding keeps string sorting in encodeGroups in time order, e.g. month 9
            // becomes 09 and sorts before 10.
            val yearMonth = String.format(Locale.US, "%04d-%02d", year, month)
            accumulateGroup(byDayOfWeek, dayOfWeek.toString(), session.durationMinutes, gross, net)
            accumulateGroup(byMonth, month.toString(), session.durationMinutes, gross, net)
            accumulateGroup(byYear, year.toString(), session.durationMinutes, gross, net)
            accumulateGroup(byYearMonth, yearMonth, session.durationMinutes, gross, net)

            // Sessions with no recognized format still count in the totals and groups above, but
            // in neither subtotal.
            when (session.findGameFormat()) {
                GameType2.CASH -> {
                    cashTotalSessions++
                    cashTotalMinutes += session.durationMinutes
                    cashTotalGross += gross
                    cashTotalNet += net
                    // Only a strictly positive net is a win; break-even is not.
                    if (net > 0L) {
                        cashWinningSessions++
                    }
                    session.totalHands?.let { cashTotalHands += it }
                    if (session.durationMinutes > 0) {
                        // Hourly rate for this session from gross, e.g. 150 over 90 minutes gives
                        // 100; zero-length sessions add no sample.
                        cashProfitSamples += gross.toDouble() / (session.durationMinutes / 60.0)
                    }
                    // The blind is parsed through BigDecimal; with no stake, or a blind that is
                    // unparsable or not positive, this session adds no big-blind figures.
                    val bigBlind = session.stakeId?.let { stakes[it] }?.bigBlind?.toBigDecimalOrNull()?.toDouble()
                    if (bigBlind != null && bigBlind > 0.0) {
                        // Uses the unconverted amounts in the session's own currency, e.g. 300
                        // out, 100 in, blind 2 gives 100 big blinds.
                        val bbWon = (session.cashOut - session.buyIn) / bigBlind
                        cashBBTotal += bbWon
                        val hours = session.durationMinutes / 60.0
                        if (hours > 0.0) {
                            cashBBSamples += bbWon / hours
                        }
                        session.totalHands?.takeIf { it > 0 }?.let {
                            // e.g. 100 big blinds over 200 hands gives 50 per 100 hands.
                            val per100 = bbWon / (it / 100.0)
                            cash100Samples += per100
                        }
                    }
                }
                GameType2.TOURNAMENT -> {
                    tournamentSessions++
                    tournamentMinutes += session.durationMinutes
                    tournamentStartBankroll += start
                    tournamentEndBankroll += end
                    tournamentGross += gross
                    tournamentNet += net
                    // isItm is nullable; only an explicit true counts as in the money.
                    if (session.isItm == true) {
                        tournamentITM++
                    }
                }
                null -> Unit
            }
        }

        // Each ratio falls back to 0 when its divisor is zero; e.g. 300 gross over 120 cash
        // minutes gives 150 per hour.
        val cashProfitPerHour = if (cashTotalMinutes > 0) NumberUtils.roundToLong(cashTotalGross / (cashTotalMinutes / 60.0)) else 0L
        val cashProfitPerSession = if (cashTotalSessions > 0) NumberUtils.roundToLong(cashTotalGross.toDouble() / cashTotalSessions) else 0L
        // Gross per hand times 100, e.g. 50 gross over 200 hands gives 25.
        val cashProfitPer100 = if (cashTotalHands > 0) NumberUtils.roundToLong(cashTotalGross.toDouble() / cashTotalHands * 100.0) else 0L
        // Total big blinds are divided by all cash minutes and hands, including sessions whose
        // blind was unknown and which therefore added no big blinds.
        val cashBBPerHour = if (cashTotalMinutes > 0) cashBBTotal / (cashTotalMinutes / 60.0) else 0.0
        val cashBBPer100 = if (cashTotalHands > 0) cashBBTotal / (cashTotalHands / 100.0) else 0.0
        val cashProfitDev = NumberUtils.standardDeviation(cashProfitSamples)
        val cashBBDev = NumberUtils.standardDeviation(cashBBSamples)
        val cashBB100Dev = NumberUtils.standardDeviation(cash100Samples)

        val tournamentProfitPerHour = if (tournamentMinutes > 0) NumberUtils.roundToLong(tournamentGross / (tournamentMinutes / 60.0)) else 0L
        val tournamentProfitPerSession = if (tournamentSessions > 0) NumberUtils.roundToLong(tournamentGross.toDouble() / tournamentSessions) else 0L
        // Percentage of gross over summed converted buy-ins, e.g. 50 over 200 gives 25.0; zero
        // buy-ins give 0.0.
        val tournamentRoi = if (tournamentStartBankroll > 0L) tournamentGross.toDouble() / tournamentStartBankroll * 100.0 else 0.0

        // The key joins owner and scope, and version is set to the owner id itself.
        val reportModel = SessionTrackerReportModel(
            key = "$ownerId-$scope",
            version = ownerId,
            currencyCode = profileCurrency,
            lastUsedAt = System.currentTimeMillis(),
            currentBankroll = currentBankroll,
            totalSessions = totalSessions,
            totalMinutes = totalMinutes,
            totalGross = totalGross,
            totalNet = totalNet,
            cashTotalSessions = cashTotalSessions,
            cashWinningSessions = cashWinningSessions,
            cashTotalMinutes = cashTotalMinutes,
            cashTotalGross = cashTotalGross,
            cashTotalNet = cashTotalNet,
            cashTotalHands = cashTotalHands,
            cashProfitPerHour = cashProfitPerHour,
            cashProfitPerSession = cashProfitPerSession,
            cashProfitPer100Hands = cashProfitPer100,
            cashBBPerHour = cashBBPerHour,
            cashBBPer100Hands = cashBBPer100,
            cashProfitPerHourStdDev = cashProfitDev,
            cashBBPerHourStdDev = cashBBDev,
            cashBBPer100HandsStdDev = cashBB100Dev,
            tTotalSessions = tournamentSessions,
            tITMSessions = tournamentITM,
            tTotalMinutes = tournamentMinutes,
            tTotalBuyIn = tournamentStartBankroll,
            tTotalCashOut = tournamentEndBankroll,
            tTotalGross = tournamentGross,
            tTotalNet = tournamentNet,
            tROI = tournamentRoi,
            tProfitPerHour = tournamentProfitPerHour,
            tProfitPerSession = tournamentProfitPerSession,
            byVariantJSON = encodeGroups(byGameVariant),
            byLocationJSON = encodeGroups(byLocation),
            byStakeJSON = encodeGroups(byStake),
            byTournamentJSON = encodeGroups(byTournament),
            byWeekdayJSON = encodeGroups(byDayOfWeek),
            byMonthJSON = encodeGroups(byMonth),
            byYearJSON = encodeGroups(byYear),
            byMonthYearJSON = encodeGroups(byYearMonth),
            stakingReceived = totalBuyIn,
            stakingPaid = totalCashOut,
            stakingNet = totalBuyIn - totalCashOut,
        )
        AppLogger.logger.d("[SessionTrackerReportGenerator] generated report key=%s currency=%s", reportModel.key, profileCurrency)
        return reportModel
    }

    /**
     * Rows are sorted by key as strings, so numeric keys sort textually, e.g. month "10" before
     * "2"; index, startTime and endTime are read back as minutes, gross and net.
     */
    private fun encodeGroups(map: LinkedHashMap<String, TimeCounter>): String {
        val rows = map.entries
            .sortedWith(compareBy { it.key })
            .map {
                SessionTrackerReportGroupRow(
                    key = it.key,
                    count = it.value.count,
                    minutes = it.value.index,
                    gross = it.value.startTime,
                    net = it.value.endTime,
                )
            }
        // An encoding failure is logged and yields an empty JSON array, so one bad group does not
        // fail the whole report.
        return try {
            json.encodeToString(CollectionSerializer(SessionTrackerReportGroupRow.serializer()), rows)
        } catch (e: Exception) {
            AppLogger.logger.error(e, "[SessionTrackerReportGenerator] JSON encode failed")
            "[]"
        }
    }

    private companion object {
        /**
         * Creates the counter the first time a key is seen, then adds one session: index takes
         * minutes, startTime gross and endTime net, as encodeGroups expects.
         */
        fun accumulateGroup(map: LinkedHashMap<String, TimeCounter>, key: String, minutes: Int, gross: Long, net: Long) {
            val counter = map.getOrPut(key) { TimeCounter() }
            counter.count++
            counter.index += minutes
            counter.startTime += gross
            counter.endTime += net
        }
    }

    /** [generateReport] under the name its suspend state machine (StoreContinuation) resumes it by. */
    suspend fun generate(ownerId: String, profileCurrency: String, initialBankroll: Long, scope: String, predicate: SessionTrackerSessionPredicate) =
        generateReport(ownerId, profileCurrency, initialBankroll, scope, predicate)
}
