package app.poker.ui2

import app.welvaro.Street

/**
 * The analysis's board lookups under the name FlowTransform 0 (the board slots of the street shown) calls them; no file
 * holds this name: they hand on to PokerAIAnalysisViewModel's companion.
 */
object PokerAnalysisState {
    /** The board card slots dealt on [street]: the flop's three, the turn's and the river's one, none before the flop. */
    @JvmStatic
    fun seatIndicesForStreet(street: Street): List<Int> = PokerAIAnalysisViewModel.boardIndicesFor(street)
}
