package app.welrobex.ui


import app.odds.ui.StatsState

/**
 * One Function0 that dispatches on kind; receiver and argument are cast per branch, so a kind
 * paired with the wrong receiver or argument type fails with ClassCastException when invoked, not
 * when constructed.
 */
class MultiLambda(
    private val kind: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any,
) : Function0<Any?> {

    /**
     * Every branch except those returning a built value yields Unit, so callers treat the result
     * as Any? and ignore it where unused.
     */
    override fun invoke(): Any? {
        return when (kind) {
            4 -> {
                (this.receiver as (StatsState) -> Unit).invoke(this.argument as StatsState)
                Unit
            }
            // The other kinds and the else (a slot-table lookup) wait in src/unbuilt.
            else -> throw IllegalStateException("MultiLambda kind $kind is not built")
        }
    }
}
