/*
 * Wraps one hand-id API call as a suspend function: kind 0 deletes the hand, any other kind
 * fetches it.
 */
package app.poker.ui2

internal class PokerAiHandRequest(
    private val kind: Int,
    private val viewModel: PokerAiHandsViewModel,
    private val handId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> viewModel.apiService.deletePokerAIHand(handId)
        else -> viewModel.apiService.getPokerAIHand(handId)
    }
}
