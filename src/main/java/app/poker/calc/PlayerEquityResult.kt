package app.poker.calc

import app.poker.equity.EquityResult
import app.poker.equity.PlayerResult

/** The equity calculator the view model holds; [create] turns the trial counts into a result. */
class PlayerEquityResult {
    companion object {
        @JvmStatic
        fun create(calculator: PlayerEquityResult, n: Int, wins: IntArray, ties: IntArray, shares: DoubleArray,
                   trials: Int): EquityResult =
            EquityResult(ArrayList(List(n) { PlayerResult(wins[it], ties[it], shares[it] / trials) }), trials)
    }
}
