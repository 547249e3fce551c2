package app.welrobex.ui

import android.content.Context
import app.main.MainViewModel
import androidx.compose.foundation.ScrollState
import app.odds.ui.OddsCalculatorViewModel
import app.preflop.chart.PreflopChartViewModel
import app.profile.ProfileInputAction
import app.tournament.ui.ContextAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The screens' launched effects; [kind] selects the body. Built here: the odds calculator's two
 * (kinds 9 and 10). The other kinds wait in src/unbuilt, where the class is the compiled form of a
 * suspend lambda (its shrunk coroutine base), written here as the suspend lambda itself.
 */
class ActionCoroutine(
    var owner: Any?,
    val argument: Any?,
    continuation: Continuation<*>?,
    // Selects which coroutine body runs
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The calculator's messages go to the main screen.
            9 -> {
                val flow = (owner as OddsCalculatorViewModel).mainEvents
                val cb = ProfileInputAction(argument as MainViewModel, 28)
                flow.collect(cb)
            }
            // The calculator's share requests open the share sheet.
            10 -> {
                val flow = (owner as OddsCalculatorViewModel).contextEvents
                val cb = ContextAdapter(argument as Context, 9)
                flow.collect(cb)
            }
            // The preflop chart's path chips scroll to the newest step once the row has settled.
            19 -> {
                if ((owner as List<*>).isEmpty()) return
                delay(50L)
                val host = argument as ScrollState
                host.animateScrollTo(host.maxValue)
            }
            // The preflop chart's lookup errors go to the main screen's message.
            20 -> {
                val flow = (owner as PreflopChartViewModel).mainEvents
                val cb = ProfileInputAction(argument as MainViewModel, 28)
                flow.collect(cb)
            }
            // The preflop chart's share requests open the share sheet.
            21 -> {
                val flow = (owner as PreflopChartViewModel).contextEvents
                val cb = ContextAdapter(argument as Context, 11)
                flow.collect(cb)
            }
            else -> throw IllegalStateException("ActionCoroutine kind $kind is not built")
        }
    }
}
