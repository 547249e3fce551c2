/*
 * Holds a five-slot board where each slot stays null until that card is known.
 */
package app.poker.equity

data class Board(
    @JvmField val cards: ArrayList<Card?> = ArrayList<Card?>(5).apply { repeat(5) { add(null) } }
)
