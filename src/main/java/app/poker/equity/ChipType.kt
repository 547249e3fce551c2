/*
 * Games with their hole-card counts. holeCardCount and holeCards return the same number, for
 * example 4 for OMAHA.
 */
package app.poker.equity

/** The game the calculator deals: Hold'em with two hole cards, Omaha with four or five. */
enum class ChipType(private val holeCards: Int) {
    HOLDEM(2),
    OMAHA(4),
    OMAHA5(5);

    fun holeCardCount(): Int = holeCards

    /** The odds screen's name for [holeCardCount]. */
    fun holeCards(): Int = holeCards
}
