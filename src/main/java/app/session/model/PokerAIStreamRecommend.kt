package app.session.model

import app.welvaro.UserProfileNavigation

/**
 * Recomanació de l'IA
 */
data class PokerAIStreamRecommend(
    val action: UserProfileNavigation? = null,
    val amount: Double? = null,
    val ev: Double? = null,
    val frequency: Double? = null,
    val isComplete: Boolean = false
)
