/*
 * Models the chart grid's state as a sealed interface, so a when over it must cover every case,
 * and adds the alias names the grid uses for them.
 */
package app.preflop.chart

/**
 * What the preflop chart grid shows (PreflopChartViewModel.chartState): loading, or the loaded hands;
 * written from its callers.
 */
sealed interface ChartState

/**
 * A data object is a single instance, so every loading state is equal to every other.
 */
data object ChartLoading : ChartState

/** A scenario that came without hands: the grid says there is no data for the spot. */
data object ChartEmpty : ChartState

// The hand grid's (PreflopChartComposablesKt2.HandGrid) names for the chart states.
typealias PreflopChartState = ChartState
/**
 * The aliases add no new types: Loading and ChartLoading are the same object, so a check against
 * either one matches.
 */
typealias Loading = ChartLoading
typealias Empty = ChartEmpty
