package app.session.model

/**
 * Mètriques del pot
 */
data class PokerAIStreamPotMetrics(
    val spr: Double? = null,
    val callAmount: Double? = null,
    val effectivePot: Double? = null,
    val potOddsRatio: Double? = null,
    val equityNeeded: Double? = null,
    val isComplete: Boolean = false
)
