package equity

/** One player's share of the trials: outright wins, split pots, and equity as a fraction of 1. */
data class EquityResult(@JvmField val wins: Int, @JvmField val ties: Int, @JvmField val equity: Double)
