package app.preflop.chart

/**
 * What the preflop chart grid shows (PreflopChartViewModel.chartState): loading, or the loaded hands;
 * written from its callers.
 */
sealed interface ChartState

data object ChartLoading : ChartState
