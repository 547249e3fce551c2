package app.session.model

import app.welvaro.Position2

data class WelroBexPlayer(
    val id: String,
    @JvmField val position: Position2,
    val isHero: Boolean,
    val cards: List<String?>,
    @JvmField val stackSize: Int,
    @JvmField val betSize: Int,
    @JvmField val hasFolded: Boolean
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
    /** MultiLambda 0's names (the recording screen's check / call) for [betSize] and [stackSize]. */
    val betStreet get() = betSize
    val stack get() = stackSize
    /** The hand details screen's name for [betSize]. */
    val bet get() = betSize
}
