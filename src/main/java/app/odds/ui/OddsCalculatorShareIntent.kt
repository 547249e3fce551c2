/*
 * Carries the share text together with a default link that callers may override.
 */
package app.odds.ui

data class OddsCalculatorShareIntent(val text: String,
                                     val url: String = "https://www.oddsapp.example/links/odds-calculator")
