/*
 * Builds a chart snapshot of a user's poker sessions. generateCharts loads currency rates,
 * sessions in start-time order, stakes and locations, then walks the sessions once, skipping live
 * ones and those whose start time doesn't parse. Each counted session feeds a cumulative profit
 * series and per-group totals keyed by game, location, stake, weekday, month and year. By game
 * format, it also adds either cash metric points or tournament points. After the loop the
 * tournament points become ten-tournament rolling ITM and ROI series, and every series and group
 * map is serialized to a JSON string and packed with session counts into a
 * SessionTrackerChartModel.
 */
package app.sessionstats

import android.content.Context
import app.format.FormatUtil
import app.logging.AppLogger
import app.welvaro.GameType2
import app.repository.SessionSortOrder
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerStakeRepository
import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar
import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint
import com.zalnemex.pokerx.data.model.SessionTrackerChartTournamentPoint
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.math.min

/**
 * Keeps no state between calls: each generateCharts call builds its own lists, maps and calendar.
 */
class SessionTrackerChartGenerator(
    private val context: Context,
    private val apiClient: Json,
    private val currencyRepository: SessionTrackerCurrencyRepository,
    private val sessionRepository: SessionTrackerSessionRepository,
    private val stakeRepository: SessionTrackerStakeRepository,
    private val locationRepository: SessionTrackerLocationRepository
) {

    /**
     * plMode only enters the model key, and a null filter is replaced by
     * SessionTrackerSessionPredicate.EMPTY.
     */
    suspend fun generateCharts(
        userId: String,
        mainCurrency: String,
        plMode: String,
        filter: SessionTrackerSessionPredicate?
    ): SessionTrackerChartModel {
        val currencies = currencyRepository.fetchAllCurrencies()
        // Rates are keyed by currency code, and with duplicate codes associate keeps the last one.
        // Money amounts pass through this converter before reaching profit, group or tournament
        // values, except bbProfit, which uses the raw buy-in and cash-out.
        val converter = CurrencyConverter(
            LinkedHashMap(currencies.associate { it.code to it.rate }),
            mainCurrency, 0
        )

        // Ascending start-time order matters, because the cumulative profit, the single start
        // point and the rolling tournament windows all take sessions oldest first.
        val allSessions = sessionRepository.listAllSessions(
            filter ?: SessionTrackerSessionPredicate.EMPTY,
            SessionSortOrder.START_TIME_ASC
        )
        AppLogger.debug(
            "[SessionTrackerChartGenerator] fetched sessions count=%d for charts",
            allSessions.size
        )

        // With duplicate ids the last entry wins. A session whose stake or location id is not in
        // these maps is still counted but left out of that group.
        val stakeById = stakeRepository.getAll().associateBy { it.id }
        val locationById = locationRepository.getAll().associateBy { it.id }

        val chartAJson = ArrayList<SessionTrackerChartProfitPoint>()
        var profitIdx = 1
        var profitCumulative = 0L
        var hasStartPoint = false

        val chartBJson = ArrayList<SessionTrackerChartMetricPoint>()
        var bbPer100Idx = 1
        val chartCJson = ArrayList<SessionTrackerChartMetricPoint>()
        var itmPercentIdx = 1

        val chartDJson = ArrayList<SessionTrackerChartTournamentPoint>()

        // Insertion order does not reach the output, since encodeGroups re-sorts the entries by
        // key.
        val gameVariantGroup = LinkedHashMap<String, CounterState>()
        val locationGroup = LinkedHashMap<String, CounterState>()
        val stakeGroup = LinkedHashMap<String, CounterState>()

        var weekdayGroup = LinkedHashMap<String, CounterState>()
        var monthlyGroup = LinkedHashMap<String, CounterState>()
        var yearlyGroup = LinkedHashMap<String, CounterState>()

        // One calendar is reused for every session with the default time zone, so weekday, month
        // and year buckets follow local time.
        val cal = GregorianCalendar()

        // totalSessions counts every non-live session with a parsable date, including those with
        // no game format, while totalItmCount sums totalHands of cash sessions.
        var totalSessions = 0
        var totalCashPlayed = 0
        var totalTournamentsPlayed = 0
        var totalItmCount = 0

        // Each call adds one to count, minutes to index, the buyin argument to startTime and the
        // cash argument to endTime. Callers pass pureProfit and netValue, so sessions of 60 and 90
        // minutes with nets 50 and -20 leave count 2, index 150 and endTime 30.
        fun accumulate(map: LinkedHashMap<String, CounterState>, key: String, minutes: Int, buyin: Long, cash: Long) {
            val data = map.getOrPut(key) { CounterState() }
            data.count += 1
            data.index += minutes
            data.startTime += buyin
            data.endTime += cash
        }

        for (session in allSessions) {
            // Live sessions are excluded from every series and total.
            if (session.isLive) continue

            val itmPlace = session.totalHands
            val stakeId = session.stakeId
            val stakeEnd = session.cashOut
            val stakeStart = session.buyIn
            val currency = session.currencyCode

            // A start time FormatUtil.parseDate can't read drops the session before totalSessions
            // grows, so it appears nowhere.
            val startTime = FormatUtil.parseDate(session.startTime) ?: continue
            val dateTime = startTime.time
            totalSessions += 1

            val startValue = converter.convert(stakeStart, currency)
            val endValue = converter.convert(stakeEnd, currency)
            val netValue = converter.convert(session.net, currency)
            // pureProfit is converted cash-out minus converted buy-in, while netValue converts the
            // session's own net, so the two can differ.
            val pureProfit = endValue - startValue

            // The profit curve starts at zero one day before the first session
            if (!hasStartPoint) {
                // This point is added only for the first counted session and carries index 0,
                // ahead of the points profitIdx numbers from 1.
                chartAJson.add(SessionTrackerChartProfitPoint(dateTime - 86400000L, 0, 0L, 0L))
                hasStartPoint = true
            }

            // For nets 100, -40 and 25 the points carry cumulative values 100, 60 and 85.
            profitCumulative += netValue
            chartAJson.add(
                SessionTrackerChartProfitPoint(
                    index = profitIdx++,
                    date = dateTime,
                    net = netValue,
                    cumulative = profitCumulative
                )
            )

            val variant = session.findPokerVariant()
            // Without a recognized variant, each space-separated word of the variant text is
            // capitalized, so "pot limit omaha" becomes "Pot Limit Omaha".
            val gameName = variant?.localizedName(context)
                ?: session.variant.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
            accumulate(gameVariantGroup, gameName, session.durationMinutes, pureProfit, netValue)

            locationById[session.locationId]?.let { location ->
                accumulate(locationGroup, location.name, session.durationMinutes, pureProfit, netValue)
            }

            if (stakeId != null) {
                // The label includes the session's currency code, so one stake played in two
                // currencies forms two buckets.
                stakeById[stakeId]?.let { stake ->
                    accumulate(stakeGroup, "${stake.formatStakes()} $currency", session.durationMinutes, pureProfit, netValue)
                }
            }

            cal.time = startTime
            // DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday, and MONTH is zero-based,
            // hence the +1 below.
            val weekday = cal.get(GregorianCalendar.DAY_OF_WEEK).toString()
            val month = (cal.get(GregorianCalendar.MONTH) + 1).toString()
            val year = cal.get(GregorianCalendar.YEAR).toString()
            accumulate(weekdayGroup, weekday, session.durationMinutes, pureProfit, netValue)
            accumulate(monthlyGroup, month, session.durationMinutes, pureProfit, netValue)
            accumulate(yearlyGroup, year, session.durationMinutes, pureProfit, netValue)

            when (session.findGameFormat()) {
                GameType2.CASH -> {
                    totalCashPlayed += 1
                    // These totals are updated before the big-blind check, so they include
                    // sessions that then get no chart B or C point.
                    if (itmPlace != null) totalItmCount += itmPlace

                    // A missing stake id or stake row, a non-numeric bigBlind, or one at or below
                    // zero, ends this session's iteration through continue.
                    val bigBlind = stakeId
                        ?.let { stakeById[it]?.bigBlind?.toBigDecimalOrNull() }
                        ?.toDouble()
                        ?: continue
                    if (bigBlind <= 0.0) continue

                    // Buying in 200 and cashing out 500 at a big blind of 2 gives 150 big blinds.
                    val bbProfit = (stakeEnd - stakeStart) / bigBlind
                    val durationMinutes = session.durationMinutes.toDouble()

                    if (durationMinutes > 0) {
                        // The result is big blinds per hour played: 150 over 90 minutes gives 150
                        // / 1.5 = 100. Durations of zero or less get no point.
                        val bbPer100Hour = bbProfit / (durationMinutes / 60)
                        chartBJson.add(
                            SessionTrackerChartMetricPoint(
                                date = dateTime,
                                index = bbPer100Idx++,
                                value = bbPer100Hour
                            )
                        )
                    }

                    // 150 big blinds with totalHands 300 gives 150 / 3 = 50. The B and C counters
                    // advance separately, so their numbering can differ.
                    if (itmPlace != null && itmPlace > 0) {
                        chartCJson.add(
                            SessionTrackerChartMetricPoint(
                                date = dateTime,
                                index = itmPercentIdx++,
                                value = bbProfit / (itmPlace.toDouble() / 100)
                            )
                        )
                    }
                }

                GameType2.TOURNAMENT -> {
                    totalTournamentsPlayed += 1
                    // A null isItm counts as false, and the converted buy-in and cash-out feed the
                    // ROI window.
                    chartDJson.add(
                        SessionTrackerChartTournamentPoint(
                            date = dateTime,
                            isItm = session.isItm == true,
                            buyInBase = startValue,
                            cashOutBase = endValue
                        )
                    )
                }

                // These sessions still count in totalSessions, the profit curve and every group.
                null -> {}
            }
        }

        // Share of flagged tournaments over the last 10 tournaments
        val itmRateSeries = if (chartDJson.isNotEmpty()) {
            val points = ArrayList<SessionTrackerChartMetricPoint>()
            // recent holds the flags of at most the last 10 tournaments, and itmCount stays equal
            // to its true flags.
            val recent = ArrayDeque<Boolean>()
            var itmCount = 0
            chartDJson.forEachIndexed { i, point ->
                recent.addLast(point.isItm)
                // When an 11th flag arrives the oldest is dropped, and itmCount falls only if that
                // flag was true.
                if (point.isItm) itmCount++
                if (recent.size > 10 && recent.removeFirst()) itmCount--
                val span = min(10, i + 1)
                val percent = if (span > 0) itmCount.toDouble() / span * 100.0 else 0.0
                // The zero-based index here is replaced by the mapIndexed below, which numbers
                // points from 1.
                points.add(SessionTrackerChartMetricPoint(point.date, i, percent))
            }
            points
        } else {
            emptyList()
        }.mapIndexed { i, point -> point.copy(index = i + 1) }

        // Return on buy-ins over the last 10 tournaments
        val roiSeries = if (chartDJson.isNotEmpty()) {
            val points = ArrayList<SessionTrackerChartMetricPoint>()
            // Each entry pairs a tournament's profit with its buy-in so both sums can shrink when
            // it leaves the window.
            val recent = ArrayDeque<Pair<Long, Long>>()
            var profitSum = 0L
            var buyInSum = 0L
            chartDJson.forEachIndexed { i, point ->
                val profit = point.cashOutBase - point.buyInBase
                recent.addLast(profit to point.buyInBase)
                profitSum += profit
                buyInSum += point.buyInBase
                if (recent.size > 10) {
                    val (oldProfit, oldBuyIn) = recent.removeFirst()
                    profitSum -= oldProfit
                    buyInSum -= oldBuyIn
                }
                // Buy-ins 100 and 100 with cash-outs 250 and 0 give profits 150 and -100, so 50 /
                // 200 * 100 = 25. Buy-in sums of zero or less report 0.
                val roi = if (buyInSum > 0L) profitSum.toDouble() / buyInSum * 100.0 else 0.0
                points.add(SessionTrackerChartMetricPoint(point.date, i, roi))
            }
            points
        } else {
            emptyList()
        }.mapIndexed { i, point -> point.copy(index = i + 1) }

        val key = "$userId-$plMode"
        val generatedAt = System.currentTimeMillis()
        // Arguments are positional, so their order must follow the model's constructor; swapping
        // two JSON strings would still compile.
        val model = SessionTrackerChartModel(
            key,
            userId,
            mainCurrency,
            generatedAt,
            encodeOrEmpty(SessionTrackerChartProfitPoint.serializer(), chartAJson),
            encodeOrEmpty(SessionTrackerChartMetricPoint.serializer(), chartBJson),
            encodeOrEmpty(SessionTrackerChartMetricPoint.serializer(), chartCJson),
            encodeOrEmpty(SessionTrackerChartMetricPoint.serializer(), itmRateSeries),
            encodeOrEmpty(SessionTrackerChartMetricPoint.serializer(), roiSeries),
            encodeGroups(gameVariantGroup),
            encodeGroups(locationGroup),
            encodeGroups(stakeGroup),
            encodeGroups(weekdayGroup),
            encodeGroups(monthlyGroup),
            encodeGroups(yearlyGroup),
            totalSessions,
            totalCashPlayed,
            totalTournamentsPlayed,
            totalItmCount
        )
        AppLogger.debug(
            "[SessionTrackerChartGenerator] generated charts key=%s currency=%s",
            key,
            mainCurrency
        )
        return model
    }

    /**
     * Fields go onto the bar in the order count, index, startTime, endTime, and an encoding
     * failure is logged and becomes "[]".
     */
    private fun encodeGroups(data: LinkedHashMap<String, CounterState>): String {
        val list = data.entries
            .sortedWith(dayMonthYearComparator)
            .map { (key, value) ->
                SessionTrackerChartGroupBar(
                    key,
                    value.count,
                    value.index,
                    value.startTime,
                    value.endTime
                )
            }

        return try {
            apiClient.encodeToString(
                ListSerializer(SessionTrackerChartGroupBar.serializer()),
                list
            )
        } catch (ex: Exception) {
            AppLogger.error(ex, "[SessionTrackerChartGenerator] JSON encode failed")
            "[]"
        }
    }

    /**
     * Any encoding exception is logged and yields "[]", so a failed series looks like an empty one
     * to readers of the model.
     */
    private fun <T> encodeOrEmpty(elementSerializer: KSerializer<T>, list: List<T>): String {
        return try {
            apiClient.encodeToString(
                ListSerializer(elementSerializer),
                list
            )
        } catch (ex: Exception) {
            AppLogger.error(ex, "[SessionTrackerChartGenerator] JSON encode failed")
            "[]"
        }
    }

    /**
     * Numeric keys sort first by value, then other keys by String order: "2", "10", "Cash". This
     * keeps month "10" after "9".
     */
    private val dayMonthYearComparator = Comparator<Map.Entry<String, *>> { a, b ->
        val keyA = a.key
        val keyB = b.key

        when {
            keyA.toIntOrNull() != null && keyB.toIntOrNull() != null -> keyA.toInt().compareTo(keyB.toInt())
            keyA.toIntOrNull() != null && keyB.toIntOrNull() == null -> -1
            keyA.toIntOrNull() == null && keyB.toIntOrNull() != null -> 1
            else -> keyA.compareTo(keyB)
        }
    }

    /** [generateCharts] under the name its suspend state machine (FetchContinuation) resumes it by. */
    suspend fun generate(userId: String, mainCurrency: String, plMode: String, filter: SessionTrackerSessionPredicate?) =
        generateCharts(userId, mainCurrency, plMode, filter)
}
