package app.poker.ui2

import androidx.lifecycle.u0_2
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel
import d0.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import app.welvaro.CurrencyCodes
import app.welvaro.HandResultInstance
import app.welvaro.HandResultInstance2
import app.welvaro.Street
import app.welvaro.TableSize

// Maps each upstream value as selected by caseIndex and passes the result downstream.
class FlowTransform(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    /**
     * Every branch except 5 and 6 emits exactly one value per upstream value; those two drop
     * values of the wrong type instead of throwing.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            0 -> downstream.emit(PokerAnalysisState.seatIndicesForStreet(value as Street))
            // A null result emits false, since null never equals HEADS_UP.
            3 -> downstream.emit((value as PokerAIHandResult?)?.let { TableSize.findByKey(it.playersCount) } == TableSize.HEADS_UP)
            5 -> (value as? HandResultInstance2)?.let { downstream.emit(it) }
            6 -> (value as? HandResultInstance)?.let { downstream.emit(it) }
            9 -> {
                val t = value as String?
                val resolved = if (!t.isNullOrEmpty()) listOf(t) + CurrencyCodes.currencyCodes.filterNot { it == t }
                 else CurrencyCodes.currencyCodes
                downstream.emit(resolved)
            }
            10 -> downstream.emit((value as List<SessionTrackerCurrencyModel>).associateBy { it.currencyCode })
            13 -> downstream.emit(StringUtils.intValue(value as String) > 0)
            14 -> {
                val m = value as SessionTrackerCurrencyModel?
                downstream.emit(if (m == null) CurrencyCodes.currencyCodes
                    else listOf(m.currencyCode) + CurrencyCodes.currencyCodes.filterNot { it == m.currencyCode })
            }
            15 -> downstream.emit(StringUtils.intValue(value as String) > 0)
            else -> {
                // let runs on a null currency code too, so a null model falls back to the full
                // currency list.
                val resolved = (value as SessionTrackerSettingModel?)?.currencyCode.let {
                    if (!it.isNullOrEmpty()) listOf(it) + CurrencyCodes.currencyCodes.filterNot { c -> c == it }
                    else CurrencyCodes.currencyCodes
                }
                downstream.emit(resolved)
            }
        }
    }
}
