package app.session.model

import app.welvaro.Position2

data class WelroBexPlayer(
    val id: String,
    val position: Position2,
    val isHero: Boolean,
    val cards: List<String?>,
    val stackSize: Int,
    val betSize: Int,
    val hasFolded: Boolean
) {
    /**
     * New players always start with hasFolded false and a fresh random id. Use copy() to change
     * state and keep the same id.
     */
    constructor(
        position: Position2,
        isHero: Boolean,
        cards: List<String?>,
        stackSize: Int,
        betSize: Int
    ) : this(
        id = java.util.UUID.randomUUID().toString(),
        position = position,
        isHero = isHero,
        cards = cards,
        stackSize = stackSize,
        betSize = betSize,
        hasFolded = false
    )
}
