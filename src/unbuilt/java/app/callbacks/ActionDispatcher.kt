/*
 * Runs one of many small actions chosen by the integer kind, using the fixed text in argument and
 * the value the caller passes at call time. Kinds 0 to 15 make calls on a y_2 receiver. Kind 16
 * builds a WebView and 17 compares a message id. Kinds 18 to 26 each run one SQL statement on an
 * a_2 connection, and 21 and 23 turn a row into a model. Kinds 27 and up format a Double. Each
 * instance is bound to one kind at construction, so the caller must pass the p1 type that kind
 * casts to.
 */
package app.callbacks

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalnemex.pokerx.data.local.AppCacheItem
import com.zalnemex.pokerx.data.model.ChatMessageResult
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel
import formatting.formatSignedAmount
import h4.u_2
import h4.w_2
import h4.y_2
import app.ui.lambdas.g_2
import app.media.oe
import app.media.pe_2
import y9.a_2
import java.util.Locale

/**
 * Both constructor values are read on every invoke and never changed, so one instance always
 * performs the same action with the same argument.
 */
class ActionDispatcher(val argument: String, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it needs, so a wrong type for the kind throws
     * ClassCastException. Kinds 0 to 15, 19 and 20 return Unit, and the rest return what they
     * build, find or format. Any kind above 28 falls to the else branch, which formats exactly
     * like kind 27.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val receiver = p1 as y_2
            // c gets argument first and f gets 5 second; kind 8 makes the same two calls in the
            // same order.
            w_2.c(receiver, argument)
            w_2.f(receiver, 5)
            Unit
        }

        1 -> {
            w_2.c(p1 as y_2, argument)
            Unit
        }

        2 -> {
            val receiver = p1 as y_2
            // d is called with 0 before argument reaches c; kind 6 repeats this sequence.
            w_2.d(receiver, 0)
            w_2.c(receiver, argument)
            Unit
        }

        3 -> {
            val receiver = p1 as y_2
            // argument is wrapped in a one-element list of g_2 and passed to a together with
            // u_2.B, then f is called with 0; kind 4 does the same.
            receiver.a(u_2.B, listOf(g_2(argument)))
            w_2.f(receiver, 0)
            Unit
        }

        4 -> {
            val receiver = p1 as y_2
            receiver.a(u_2.B, listOf(g_2(argument)))
            w_2.f(receiver, 0)
            Unit
        }

        5 -> {
            // Only e is called with argument; kind 7 does the same.
            w_2.e(p1 as y_2, argument)
            Unit
        }

        6 -> {
            val receiver = p1 as y_2
            w_2.d(receiver, 0)
            w_2.c(receiver, argument)
            Unit
        }

        7 -> {
            w_2.e(p1 as y_2, argument)
            Unit
        }

        8 -> {
            val receiver = p1 as y_2
            w_2.c(receiver, argument)
            w_2.f(receiver, 5)
            Unit
        }

        9 -> {
            val receiver = p1 as y_2
            w_2.e(receiver, argument)
            // After e, k is given 0f, a Float, while d and f elsewhere take Int values.
            w_2.k(receiver, 0f)
            Unit
        }

        10 -> {
            val receiver = p1 as y_2
            // f runs with 3 before c, the opposite order from kinds 0 and 8, where c runs before
            // f.
            w_2.f(receiver, 3)
            w_2.c(receiver, argument)
            Unit
        }

        11 -> {
            val receiver = p1 as y_2
            // j takes only the receiver and runs before argument is passed to c.
            w_2.j(receiver)
            w_2.c(receiver, argument)
            Unit
        }

        12 -> {
            w_2.c(p1 as y_2, argument)
            Unit
        }

        13 -> {
            w_2.c(p1 as y_2, argument)
            Unit
        }

        14 -> {
            val receiver = p1 as y_2
            // d is given 1 here and precedes e, whereas kinds 2 and 6 give d 0 before calling c.
            w_2.d(receiver, 1)
            w_2.e(receiver, argument)
            Unit
        }

        15 -> {
            (p1 as y_2).a(u_2.L, argument)
            Unit
        }

        16 -> {
            // Builds a new WebView from p1 as a Context, configures it and starts loading argument
            // as its URL. The view is returned without a parent, so showing it is left to the
            // caller.
            val w = WebView(p1 as Context)
            w.setBackgroundColor(Color.parseColor("#0d0d0d"))
            w.settings.apply {
                // JavaScript and DOM storage are on for pages that need them. Wide viewport with
                // overview mode fits the page to the view width. Zoom works by gesture while the
                // on-screen zoom buttons stay hidden.
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            // A plain WebViewClient keeps followed links loading inside this WebView instead of
            // handing them to another app.
            w.webViewClient = WebViewClient()
            // loadUrl returns at once; the page keeps loading after this branch has returned the
            // view.
            w.loadUrl(argument)
            w
        }
        // True only when the message id equals argument exactly, which lets an instance act as a
        // match predicate over ChatMessageResult values.
        17 -> (p1 as ChatMessageResult).id == argument
        18 -> {
            // Looks up at most one app_cache row whose full_key equals argument and returns an
            // AppCacheItem, or null when l0 reports no row.
            val statement = (p1 as a_2).r0("SELECT * FROM app_cache WHERE full_key = ? LIMIT 1")
            try {
                // argument goes in at index 1 through G, matching the single ? in the SQL. Column
                // positions are then resolved by name through pe_2.b before l0 is called.
                statement.G(1, argument)
                val fullKeyIndex = pe_2.b(statement, "full_key")
                val namespaceIndex = pe_2.b(statement, "namespace")
                val keyIndex = pe_2.b(statement, "key")
                val dataIndex = pe_2.b(statement, "data")
                val cachedAtIndex = pe_2.b(statement, "cached_at")
                if (statement.l0()) AppCacheItem(
                    statement.T(fullKeyIndex),
                    statement.T(namespaceIndex),
                    statement.T(keyIndex),
                    statement.getBlob(dataIndex),
                    statement.getLong(cachedAtIndex)
                ) else null
            } finally {
                // Closing in finally releases the statement on every path, including when a column
                // read or the constructor throws.
                statement.close()
            }
        }
        19 -> {
            // Sets cached_at to 0 for each row whose namespace equals argument. 0L goes in at
            // index 1 and argument at index 2, following the order of the ? marks.
            val statement = (p1 as a_2).r0("UPDATE app_cache SET cached_at = ? WHERE namespace = ?")
            try {
                statement.j(1, 0L)
                statement.G(2, argument)
                // The result of l0 is not used, and the branch returns Unit whether or not any row
                // matched.
                statement.l0()
            } finally {
                statement.close()
            }
            Unit
        }
        20 -> {
            // Deletes by full_key equal to argument; as in kind 19, the result of l0 is discarded
            // and Unit is returned.
            val statement = (p1 as a_2).r0("DELETE FROM app_cache WHERE full_key = ?")
            try {
                statement.G(1, argument)
                statement.l0()
            } finally {
                statement.close()
            }
            Unit
        }
        21 -> {
            // Reads the session_tracker_chart row whose backquoted key column equals argument into
            // a SessionTrackerChartModel, or returns null when l0 finds no row.
            val statement = (p1 as a_2).r0("SELECT * FROM session_tracker_chart WHERE `key` = ? LIMIT 1")
            try {
                statement.G(1, argument)
                // Values are passed to the model constructor by position, so the order of the
                // reads below must follow SessionTrackerChartModel's parameters, not the table's
                // column order.
                val keyIndex = pe_2.b(statement, "key")
                val versionIndex = pe_2.b(statement, "version")
                val currencyCodeIndex = pe_2.b(statement, "currencyCode")
                val lastUsedAtIndex = pe_2.b(statement, "lastUsedAt")
                val profitSeriesIndex = pe_2.b(statement, "profitSeriesJSON")
                val cashBBPerHourSeriesIndex = pe_2.b(statement, "cashBBPerHourSeriesJSON")
                val cashBBPer100HandsSeriesIndex = pe_2.b(statement, "cashBBPer100HandsSeriesJSON")
                val tRollingITM10SeriesIndex = pe_2.b(statement, "tRollingITM10SeriesJSON")
                val tRollingROI10SeriesIndex = pe_2.b(statement, "tRollingROI10SeriesJSON")
                val byVariantBarsIndex = pe_2.b(statement, "byVariantBarsJSON")
                val byLocationBarsIndex = pe_2.b(statement, "byLocationBarsJSON")
                val byStakeBarsIndex = pe_2.b(statement, "byStakeBarsJSON")
                val byWeekdayBarsIndex = pe_2.b(statement, "byWeekdayBarsJSON")
                val byMonthBarsIndex = pe_2.b(statement, "byMonthBarsJSON")
                val byYearBarsIndex = pe_2.b(statement, "byYearBarsJSON")
                // The four totals are read with getLong and narrowed with toInt. A stored
                // 2147483648 would therefore arrive as -2147483648.
                val totalSessionsIndex = pe_2.b(statement, "totalSessions")
                val totalCashSessionsIndex = pe_2.b(statement, "totalCashSessions")
                val totalTournamentSessionsIndex = pe_2.b(statement, "totalTournamentSessions")
                val totalHandsCashIndex = pe_2.b(statement, "totalHandsCash")
                if (statement.l0()) SessionTrackerChartModel(
                    statement.T(keyIndex),
                    statement.T(versionIndex),
                    statement.T(currencyCodeIndex),
                    statement.getLong(lastUsedAtIndex),
                    statement.T(profitSeriesIndex),
                    statement.T(cashBBPerHourSeriesIndex),
                    statement.T(cashBBPer100HandsSeriesIndex),
                    statement.T(tRollingITM10SeriesIndex),
                    statement.T(tRollingROI10SeriesIndex),
                    statement.T(byVariantBarsIndex),
                    statement.T(byLocationBarsIndex),
                    statement.T(byStakeBarsIndex),
                    statement.T(byWeekdayBarsIndex),
                    statement.T(byMonthBarsIndex),
                    statement.T(byYearBarsIndex),
                    statement.getLong(totalSessionsIndex).toInt(),
                    statement.getLong(totalCashSessionsIndex).toInt(),
                    statement.getLong(totalTournamentSessionsIndex).toInt(),
                    statement.getLong(totalHandsCashIndex).toInt()
                ) else null
            } finally {
                statement.close()
            }
        }
        22 -> {
            val connection = p1 as a_2
            // Deletes the session_tracker_location row whose id is argument, then calls oe.b with
            // the same connection. Because try is an expression, the result of oe.b becomes this
            // branch's return value. Kinds 24 to 26 follow the same shape for their tables.
            val statement = connection.r0("DELETE FROM session_tracker_location WHERE id = ?")
            try {
                statement.G(1, argument)
                statement.l0()
                // oe.b runs only after l0 has returned without throwing, and before the statement
                // is closed.
                oe.b(connection)
            } finally {
                statement.close()
            }
        }
        23 -> {
            // Reads one session_tracker_report row by key into a SessionTrackerReportModel, or
            // returns null when l0 finds no row.
            val statement = (p1 as a_2).r0("SELECT * FROM session_tracker_report WHERE `key` = ? LIMIT 1")
            try {
                statement.G(1, argument)
                val keyIndex = pe_2.b(statement, "key")
                val versionIndex = pe_2.b(statement, "version")
                val currencyCodeIndex = pe_2.b(statement, "currencyCode")
                val lastUsedAtIndex = pe_2.b(statement, "lastUsedAt")
                // Each column is read in the form its constructor parameter takes. Session counts
                // and minutes go through getLong and then toInt, BB rates, standard deviations and
                // tROI use getDouble, and the JSON columns go through T.
                val currentBankrollIndex = pe_2.b(statement, "currentBankroll")
                val totalSessionsIndex = pe_2.b(statement, "totalSessions")
                val totalMinutesIndex = pe_2.b(statement, "totalMinutes")
                val totalGrossIndex = pe_2.b(statement, "totalGross")
                val totalNetIndex = pe_2.b(statement, "totalNet")
                val cashTotalSessionsIndex = pe_2.b(statement, "cashTotalSessions")
                val cashWinningSessionsIndex = pe_2.b(statement, "cashWinningSessions")
                val cashTotalMinutesIndex = pe_2.b(statement, "cashTotalMinutes")
                val cashTotalGrossIndex = pe_2.b(statement, "cashTotalGross")
                val cashTotalNetIndex = pe_2.b(statement, "cashTotalNet")
                val cashTotalHandsIndex = pe_2.b(statement, "cashTotalHands")
                val cashProfitPerHourIndex = pe_2.b(statement, "cashProfitPerHour")
                val cashProfitPerSessionIndex = pe_2.b(statement, "cashProfitPerSession")
                val cashProfitPer100HandsIndex = pe_2.b(statement, "cashProfitPer100Hands")
                val cashBBPerHourIndex = pe_2.b(statement, "cashBBPerHour")
                val cashBBPer100HandsIndex = pe_2.b(statement, "cashBBPer100Hands")
                val cashProfitPerHourStdDevIndex = pe_2.b(statement, "cashProfitPerHourStdDev")
                val cashBBPerHourStdDevIndex = pe_2.b(statement, "cashBBPerHourStdDev")
                val cashBBPer100HandsStdDevIndex = pe_2.b(statement, "cashBBPer100HandsStdDev")
                val tTotalSessionsIndex = pe_2.b(statement, "tTotalSessions")
                val tITMSessionsIndex = pe_2.b(statement, "tITMSessions")
                val tTotalMinutesIndex = pe_2.b(statement, "tTotalMinutes")
                val tTotalBuyInIndex = pe_2.b(statement, "tTotalBuyIn")
                val tTotalCashOutIndex = pe_2.b(statement, "tTotalCashOut")
                val tTotalGrossIndex = pe_2.b(statement, "tTotalGross")
                val tTotalNetIndex = pe_2.b(statement, "tTotalNet")
                val tROIIndex = pe_2.b(statement, "tROI")
                val tProfitPerHourIndex = pe_2.b(statement, "tProfitPerHour")
                val tProfitPerSessionIndex = pe_2.b(statement, "tProfitPerSession")
                val byVariantIndex = pe_2.b(statement, "byVariantJSON")
                val byLocationIndex = pe_2.b(statement, "byLocationJSON")
                val byStakeIndex = pe_2.b(statement, "byStakeJSON")
                val byTournamentIndex = pe_2.b(statement, "byTournamentJSON")
                val byWeekdayIndex = pe_2.b(statement, "byWeekdayJSON")
                val byMonthIndex = pe_2.b(statement, "byMonthJSON")
                val byYearIndex = pe_2.b(statement, "byYearJSON")
                val byMonthYearIndex = pe_2.b(statement, "byMonthYearJSON")
                val stakingReceivedIndex = pe_2.b(statement, "stakingReceived")
                val stakingPaidIndex = pe_2.b(statement, "stakingPaid")
                val stakingNetIndex = pe_2.b(statement, "stakingNet")
                if (statement.l0()) SessionTrackerReportModel(
                    statement.T(keyIndex),
                    statement.T(versionIndex),
                    statement.T(currencyCodeIndex),
                    statement.getLong(lastUsedAtIndex),
                    statement.getLong(currentBankrollIndex),
                    statement.getLong(totalSessionsIndex).toInt(),
                    statement.getLong(totalMinutesIndex).toInt(),
                    statement.getLong(totalGrossIndex),
                    statement.getLong(totalNetIndex),
                    statement.getLong(cashTotalSessionsIndex).toInt(),
                    statement.getLong(cashWinningSessionsIndex).toInt(),
                    statement.getLong(cashTotalMinutesIndex).toInt(),
                    statement.getLong(cashTotalGrossIndex),
                    statement.getLong(cashTotalNetIndex),
                    statement.getLong(cashTotalHandsIndex).toInt(),
                    statement.getLong(cashProfitPerHourIndex),
                    statement.getLong(cashProfitPerSessionIndex),
                    statement.getLong(cashProfitPer100HandsIndex),
                    statement.getDouble(cashBBPerHourIndex),
                    statement.getDouble(cashBBPer100HandsIndex),
                    statement.getDouble(cashProfitPerHourStdDevIndex),
                    statement.getDouble(cashBBPerHourStdDevIndex),
                    statement.getDouble(cashBBPer100HandsStdDevIndex),
                    statement.getLong(tTotalSessionsIndex).toInt(),
                    statement.getLong(tITMSessionsIndex).toInt(),
                    statement.getLong(tTotalMinutesIndex).toInt(),
                    statement.getLong(tTotalBuyInIndex),
                    statement.getLong(tTotalCashOutIndex),
                    statement.getLong(tTotalGrossIndex),
                    statement.getLong(tTotalNetIndex),
                    statement.getDouble(tROIIndex),
                    statement.getLong(tProfitPerHourIndex),
                    statement.getLong(tProfitPerSessionIndex),
                    statement.T(byVariantIndex),
                    statement.T(byLocationIndex),
                    statement.T(byStakeIndex),
                    statement.T(byTournamentIndex),
                    statement.T(byWeekdayIndex),
                    statement.T(byMonthIndex),
                    statement.T(byYearIndex),
                    statement.T(byMonthYearIndex),
                    statement.getLong(stakingReceivedIndex),
                    statement.getLong(stakingPaidIndex),
                    statement.getLong(stakingNetIndex)
                ) else null
            } finally {
                // Closing in finally covers the null path, the model path and any exception from a
                // read.
                statement.close()
            }
        }
        24 -> {
            val connection = p1 as a_2
            // Same delete-then-oe.b shape as kind 22, here for session_tracker_session.
            val statement = connection.r0("DELETE FROM session_tracker_session WHERE id = ?")
            try {
                statement.G(1, argument)
                statement.l0()
                oe.b(connection)
            } finally {
                statement.close()
            }
        }
        25 -> {
            val connection = p1 as a_2
            // Same delete-then-oe.b shape, for session_tracker_stake.
            val statement = connection.r0("DELETE FROM session_tracker_stake WHERE id = ?")
            try {
                statement.G(1, argument)
                statement.l0()
                oe.b(connection)
            } finally {
                statement.close()
            }
        }
        26 -> {
            val connection = p1 as a_2
            // Same delete-then-oe.b shape, for session_tracker_tournament.
            val statement = connection.r0("DELETE FROM session_tracker_tournament WHERE id = ?")
            try {
                statement.G(1, argument)
                statement.l0()
                oe.b(connection)
            } finally {
                statement.close()
            }
        }
        // The lambda is built and invoked at once, giving formatSignedAmount's result for p1 as a
        // Double with argument as its second input.
        27 -> ({ v: Double -> formatSignedAmount(v, argument) })(p1 as Double)
        // argument is the format pattern and the default Locale decides separators. With argument
        // "%.2f" and 1234.5, a German locale gives "1234,50" and a US locale gives "1234.50".
        28 -> ({ v: Double -> String.format(Locale.getDefault(), argument, v) })(p1 as Double)
        else -> ({ v: Double -> formatSignedAmount(v, argument) })(p1 as Double)
    }
}
