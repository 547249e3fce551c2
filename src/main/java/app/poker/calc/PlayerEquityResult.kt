/*
 * Assembles per-player results from trial counters.
 */
package app.poker.calc

import equity.EquityResult
import equity.EquityResults

/** The equity calculator the view model holds; [create] turns the trial counts into a result. */
class PlayerEquityResult {
    companion object {
        /**
         * Player i gets wins[i], ties[i] and shares[i] / trials, so 450.5 shares over 1000 trials
         * give 0.4505. Each array needs at least n entries.
         */
        @JvmStatic
        fun create(calculator: PlayerEquityResult, n: Int, wins: IntArray, ties: IntArray, shares: DoubleArray,
                   trials: Int): EquityResults =
            EquityResults(ArrayList(List(n) { EquityResult(wins[it], ties[it], shares[it] / trials) }), trials)
    }
}
