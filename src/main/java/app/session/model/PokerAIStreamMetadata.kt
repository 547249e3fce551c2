package app.session.model

/**
 * Metadades de la resposta de l'IA (Tokens, durada)
 */
data class PokerAIStreamMetadata(
    val provider: Int?,
    val tokensInput: Int?,
    val tokensOutput: Int?,
    val tokensCached: Int?,
    val tokensReasoning: Int?,
    val duration: Double?
)
