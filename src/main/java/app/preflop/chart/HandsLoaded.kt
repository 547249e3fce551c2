package app.preflop.chart

import com.zalnemex.pokerx.data.model.PreflopChartHandStrategyResult

/**
 * Map from each hand to the strategy drawn for it in the chart grid.
 */
data class HandsLoaded(val hands: Map<String, PreflopChartHandStrategyResult>?) : ChartState {
    /**
     * Prints as "Loaded" rather than the class name.
     */
    override fun toString(): String = "Loaded(hands=$hands)"
}
