package app.preflop.chart

import app.welvaro.ActionKind

/**
 * Map from each hand to the single action kind drawn for it in the chart grid.
 */
data class HandsLoaded(val hands: Map<Hand, ActionKind>) : ChartState {
    /**
     * Prints as "Loaded" rather than the class name.
     */
    override fun toString(): String = "Loaded(hands=$hands)"
}
