package app.session.model

/**
 * Result of processing a single stream update.
 */
data class PokerAIStreamResult(
    val heroStrength: PokerAIStreamHeroStrength? = null,
    val heroDraws: PokerAIStreamHeroDraws? = null,
    val potMetrics: PokerAIStreamPotMetrics? = null,
    val actionAnalysis: List<PokerAIStreamActionAnalysis> = emptyList(),
    val recommend: PokerAIStreamRecommend? = null,
    val alternatives: List<PokerAIStreamRecommend> = emptyList(),
    val metadata: PokerAIStreamMetadata? = null,
    val isDone: Boolean = false,
    val error: String? = null,
    /** Saved by the user for the hand (PokerAIAnalysisViewModel.saveCurrentAnalysis). */
    val isSaved: Boolean = false,
    /** The section of the analysis still streaming (StreamParseState); null once it is done. */
    val currentStep: String? = null
)
