package equity

/** The result of an equity run, one entry per player in the request's order. */
data class EquityResults(@JvmField val results: ArrayList<EquityResult>, @JvmField val iterations: Int)
