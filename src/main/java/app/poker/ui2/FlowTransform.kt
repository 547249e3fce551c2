package app.poker.ui2

import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import kotlinx.coroutines.flow.FlowCollector
// The owner of the constructor below: a view model, under the shrunk name the first commit gives it.
import androidx.lifecycle.ViewModel as u0_2
import app.welvaro.GameType2
import app.preflop.chart.PreflopChartViewModel

// Maps each upstream value as selected by caseIndex and passes the result downstream.
// (Built half: the cases whose names build; the others and its else wait in
// src/unbuilt/java/app/poker/ui2/FlowTransform.kt.)
class FlowTransform(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    // The owner is accepted but not used.
    constructor(downstream: FlowCollector<Any?>, owner: u0_2, caseIndex: Int) : this(downstream, caseIndex)

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            // A value of -1 or lower is false here; branch 2 is true only for exactly -1, so -2
            // makes both false.
            1 -> downstream.emit((value as Number).toInt() > -1)
            2 -> downstream.emit((value as Number).toInt() == -1)
            4 -> downstream.emit((value as PokerAIHandResult?)?.showdownCards?.isNotEmpty() == true)
            7 -> downstream.emit((value as PreflopChartScenarioResult?)?.actor)
            8 -> downstream.emit(PreflopChartViewModel.hasAggressiveAction(value as PreflopChartScenarioResult?))
            11 -> downstream.emit((value as SessionTrackerFilters).gameFormat == GameType2.CASH)
            12 -> downstream.emit((value as SessionTrackerFilters).gameFormat == GameType2.TOURNAMENT)
        }
    }

    /** The shrunk name of [emit] that the lowered resumption frames (RepoCollectContinuation and the like) call. */
    suspend fun c(value: Any?) = emit(value)
}
