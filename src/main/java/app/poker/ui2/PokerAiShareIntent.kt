/*
 * Holds text to share along with a link that defaults to a fixed address.
 */
package app.poker.ui2

data class PokerAIShareIntent(
    val text: String,
    val url: String = "https://www.tableapp.example/links/assistant"
)
