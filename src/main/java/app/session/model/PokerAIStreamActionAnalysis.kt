package app.session.model

import app.welvaro.UserProfileNavigation

/**
 * Anàlisi de l'acció
 */
data class PokerAIStreamActionAnalysis(
    val action: UserProfileNavigation?,
    val reasoning: String?,
    val isComplete: Boolean
)
