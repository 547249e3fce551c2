package app.welvaro

/** The name the preflop chart's merged callbacks (`odds.ui.UiAction` 7) give a chart position: the built `PreflopChartPosition`. */
typealias PreflopChartSource = PreflopChartPosition
