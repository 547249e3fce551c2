/*
 * A card value with a 0..51 index, a two-letter code, and parse going from code back to card;
 * label returns the code.
 */
package app.poker.equity

/**
 * One playing card: rank 0..12 for 2..A, suit 0..3 for c, d, h, s. [index] packs both into 0..51;
 * [code] is the two-letter form ("As", "Td") that card faces and the picker use.
 */
data class Card(val rank: Int, val suit: Int) {
    /**
     * Four suits per rank: the ace of spades (12, 3) gives 51, and the two of clubs gives 0.
     */
    fun index(): Int = rank * 4 + suit

    fun code(): String = "" + RANKS[rank] + SUITS[suit]

    fun label(): String = code()

    companion object {
        private const val RANKS = "23456789TJQKA"
        private const val SUITS = "cdhs"

        /** The card for a code such as "As" or "td", or null when it is not one. */
        @JvmStatic
        fun parse(code: String): Card? {
            // Input such as "10s" gives null, and the case of rank and suit is ignored.
            if (code.length != 2) return null
            val rank = RANKS.indexOf(code[0].uppercaseChar())
            val suit = SUITS.indexOf(code[1].lowercaseChar())
            return if (rank < 0 || suit < 0) null else Card(rank, suit)
        }
    }
}
