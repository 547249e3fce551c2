/*
 * Share text paired with a link that defaults to a fixed address.
 */
package app.preflop.chart

data class PreflopChartShareIntent(
    val text: String,
    val url: String = "https://www.chartapp.example/links/preflop-chart",
)
