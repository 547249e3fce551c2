/*
 * Turns each emitted share request into a plain-text send intent and opens the system chooser;
 * kind decides how the value is read.
 */
package app.tournament.ui

import app.preflop.chart.PreflopChartShareIntent

import android.content.Context
import android.content.Intent
import app.odds.ui.OddsCalculatorShareIntent
import app.welrobex.ui.WelroBexShareIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's share requests and opens the share sheet with them (ActionCoroutine's effects
 * hand it their context; kind 9: the odds calculator's text and link, 7: a recorded hand's, 8: the hand recorder's).
 */
class ContextAdapter(private val context: Context, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Kinds 7 and 8 need a WelroBexShareIntent; other kinds take a PreflopChartShareIntent by type
     * check and otherwise cast to OddsCalculatorShareIntent, throwing on anything else.
     */
    override suspend fun emit(value: Any?) {
        // Kind 7: the hand recorder's text and link; kind 11: the preflop chart's.
        val (text, url) = if (kind == 7 || kind == 8) (value as WelroBexShareIntent).let { it.text to it.url }
            else if (value is PreflopChartShareIntent) value.text to value.url
            else (value as OddsCalculatorShareIntent).let { it.text to it.url }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text + "\n" + url)
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
