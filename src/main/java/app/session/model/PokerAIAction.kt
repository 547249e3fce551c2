/*
 * Models one recorded poker action with a Double amount as an immutable data class. The secondary
 * constructor supplies the id, and the getters expose other names for existing fields.
 */
package app.session.model

import app.welvaro.ActionType2
import app.welvaro.Position
import app.welvaro.Street

/**
 * Same shape as WelroBexAction, but with Double amounts and the Position/Street/ActionType2
 * types.
 */
data class PokerAIAction(
    val id: String,
    val playerIndex: Int,
    val position: Position,
    val action: ActionType2,
    val amount: Double,
    val street: Street,
    val isStreetTransition: Boolean,
    val previousBets: List<Any>?
) {
    /**
     * Each call draws a fresh random UUID for id, so two actions built from identical values never
     * compare equal under the data-class equals.
     */
    constructor(
        playerIndex: Int,
        position: Position,
        action: ActionType2,
        amount: Double,
        street: Street,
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
    /** PokerAiViewModel's name for [action]. */
    val type get() = action
    /**
     * Computed on every read, so it always matches playerIndex.
     */
    val seatIndex get() = playerIndex
}
