package app.session.model

import app.welvaro.AdviceText

/**
 * Anàlisi de força de la mà
 */
data class PokerAIStreamHeroStrength(
    val category: AdviceText? = null,
    val description: String? = null,
    val isComplete: Boolean = false
)
