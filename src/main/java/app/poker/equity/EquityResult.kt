package app.poker.equity

/** One player's share of the trials: outright wins, split pots, and equity as a fraction of 1. */
data class PlayerResult(val wins: Int, val ties: Int, val equity: Double)

/** The result of an equity run, one entry per player in the request's order. */
data class EquityResult(val results: ArrayList<PlayerResult>, val iterations: Int)
