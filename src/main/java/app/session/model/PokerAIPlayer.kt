package app.session.model

import app.welvaro.HandModifier
import app.welvaro.HandStrength
import app.welvaro.Position

data class PokerAIPlayer(
    val id: String,
    val position: Position,
    val isHero: Boolean,
    val cards: List<String?>,
    val stackSize: Double,
    val betSize: Double,
    val hasFolded: Boolean,
    val tightness: HandStrength,
    val aggression: HandModifier
) {
    /**
     * Players built here never start folded, get a fresh random id, and take NORMAL tightness and
     * aggression unless given. copy() keeps the id when updating stacks or bets.
     */
    constructor(
        position: Position,
        isHero: Boolean,
        cards: List<String?>,
        stackSize: Double,
        betSize: Double,
        tightness: HandStrength = HandStrength.NORMAL,
        aggression: HandModifier = HandModifier.NORMAL
    ) : this(
        id = java.util.UUID.randomUUID().toString(),
        position = position,
        isHero = isHero,
        cards = cards,
        stackSize = stackSize,
        betSize = betSize,
        hasFolded = false,
        tightness = tightness,
        aggression = aggression
    )
    /** PokerAIAnalysisViewModel's name for [tightness]. */
    val playStyle get() = tightness
    /** The check / call handler's (MultiLambda 11) names for [stackSize] and [betSize]; AnalyzerAction 24 reads [stack] as a field. */
    @JvmField val stack = stackSize
    val betStreet get() = betSize
    /** HandDetailsKt.renderPlayerRow's name for [hasFolded]. */
    val isFolded get() = hasFolded
    /** AnalyzerAction 24's name for [hasFolded], read as a field. */
    @JvmField val folded = hasFolded
}
