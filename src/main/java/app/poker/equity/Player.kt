/*
 * An immutable player. Changes go through copy, and the two-argument copy keeps the name.
 */
package app.poker.equity

/**
 * A player of the calculator: an id the cells refer to, one slot per hole card (null while
 * unpicked) and the name its row shows.
 */
data class Player(@JvmField val id: String, @JvmField val cards: List<Card?>, @JvmField val name: String = "") {
    fun getId(): String = id
    fun getCards(): List<Card?> = cards

    /** GameStateHandler's resize of the hand keeps the name. */
    fun copy(id: String, cards: List<Card?>): Player = Player(id, cards, name)
}
