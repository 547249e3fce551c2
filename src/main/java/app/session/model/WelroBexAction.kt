package app.session.model

import app.welvaro.ActionType
import app.welvaro.Position2
import app.welvaro.Street2

/**
 * Amounts are whole Ints here, while PokerAIAction keeps them as Double.
 */
data class WelroBexAction(
    val id: String,
    val playerIndex: Int,
    val position: Position2,
    @JvmField
    val action: ActionType,
    val amount: Int,
    val street: Street2,
    val isStreetTransition: Boolean,
    val previousBets: List<Any>?
) {
    /**
     * Each call draws a fresh random UUID, so two actions built from the same values never compare
     * equal. previousBets may be null here as in the property (the recording screen's actions pass none).
     */
    constructor(
        playerIndex: Int,
        position: Position2,
        action: ActionType,
        amount: Int,
        street: Street2,
        isStreetTransition: Boolean,
        previousBets: ArrayList<Any>?
    ) : this(
        id = java.util.UUID.randomUUID().toString(),
        playerIndex = playerIndex,
        position = position,
        action = action,
        amount = amount,
        street = street,
        isStreetTransition = isStreetTransition,
        previousBets = previousBets
    )
    /** The hand details screen's name for [playerIndex]. */
    val seatIndex get() = playerIndex
}
