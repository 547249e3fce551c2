/*
 * Adapts values of one flow for another collector. Each value given to emit is cast to the type
 * that its caseIndex expects and turned into one of these: a flag, a type-filtered instance, an
 * actor, a map keyed by currency code or an ordered currency list. That result is emitted once to
 * downstream. Cases 5 and 6 emit nothing for values of another type, but the other cases fail when
 * the cast does not match.
 */
package app.poker.ui2

import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import kotlinx.coroutines.flow.FlowCollector
// The owner of the constructor below: a view model, under the shrunk name the first commit gives it.
import androidx.lifecycle.ViewModel as u0_2
import app.welvaro.GameType2
import app.preflop.chart.PreflopChartViewModel
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import d0.StringUtils
import app.welvaro.CurrencyCodes
import app.welvaro.TableSize
import app.welvaro.HandResultInstance
import app.welvaro.HandResultInstance2
import app.welvaro.Street

// Maps each upstream value as selected by caseIndex and passes the result downstream.
class FlowTransform(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    // The owner is accepted but not used.
    constructor(downstream: FlowCollector<Any?>, owner: u0_2, caseIndex: Int) : this(downstream, caseIndex)

    /**
     * Pick a caseIndex that matches the upstream element type, because a mismatch throws from the
     * cast instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            // A value of 0 emits true and -1 emits false. Case 2 is true only at -1, so -2 emits
            // false in both cases.
            1 -> downstream.emit((value as Number).toInt() > -1)
            2 -> downstream.emit((value as Number).toInt() == -1)
            // A null result emits false, since null never equals HEADS_UP.
            3 -> downstream.emit((value as PokerAIHandResult?)?.let { TableSize.findByKey(it.playersCount) } == TableSize.HEADS_UP)
            4 -> downstream.emit((value as PokerAIHandResult?)?.showdownCards?.isNotEmpty() == true)
            // Values of other types, including null, are dropped without emitting.
            5 -> (value as? HandResultInstance2)?.let { downstream.emit(it) }
            6 -> (value as? HandResultInstance)?.let { downstream.emit(it) }
            7 -> downstream.emit((value as PreflopChartScenarioResult?)?.actor)
            8 -> downstream.emit(PreflopChartViewModel.hasAggressiveAction(value as PreflopChartScenarioResult?))
            9 -> {
                // For t = "EUR" the list starts with EUR, followed by the other codes in their
                // original order with EUR removed. A null or empty t emits the list unchanged.
                val t = value as String?
                val resolved = if (!t.isNullOrEmpty()) listOf(t) + CurrencyCodes.currencyCodes.filterNot { it == t }
                 else CurrencyCodes.currencyCodes
                downstream.emit(resolved)
            }
            // When two models share a currency code, the later one wins.
            10 -> downstream.emit((value as List<SessionTrackerCurrencyModel>).associateBy { it.currencyCode })
            11 -> downstream.emit((value as SessionTrackerFilters).gameFormat == GameType2.CASH)
            12 -> downstream.emit((value as SessionTrackerFilters).gameFormat == GameType2.TOURNAMENT)
            13 -> downstream.emit(StringUtils.intValue(value as String) > 0)
            14 -> {
                val m = value as SessionTrackerCurrencyModel?
                downstream.emit(if (m == null) CurrencyCodes.currencyCodes
                    else listOf(m.currencyCode) + CurrencyCodes.currencyCodes.filterNot { it == m.currencyCode })
            }
            15 -> downstream.emit(StringUtils.intValue(value as String) > 0)
            0 -> downstream.emit(PokerAnalysisState.seatIndicesForStreet(value as Street))
            else -> {
                // let runs even when the model or its code is null, so both fall back to the full
                // code list.
                val resolved = (value as SessionTrackerSettingModel?)?.currencyCode.let {
                    if (!it.isNullOrEmpty()) listOf(it) + CurrencyCodes.currencyCodes.filterNot { c -> c == it }
                    else CurrencyCodes.currencyCodes
                }
                downstream.emit(resolved)
            }
        }
    }

    /** The shrunk name of [emit] that the lowered resumption frames (RepoCollectContinuation and the like) call. */
    suspend fun c(value: Any?) = emit(value)
}
