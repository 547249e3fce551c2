package app.session.model

/**
 * Anàlisi de draws
 */
data class PokerAIStreamHeroDraws(
    val flushDraw: String? = null,
    val straightDraw: String? = null,
    val totalOuts: Int? = null,
    val drawEquity: String? = null,
    val isComplete: Boolean = false
)
