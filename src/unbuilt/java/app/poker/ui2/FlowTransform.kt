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
        }
    }
}
