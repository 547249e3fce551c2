/*
 * Scores five card indices in stages: rank counts, a flush test, tie-break ordering, a straight
 * test, then a category packed above the ranks.
 */
package app.poker.eval

/**
 * Ranks five cards given as indices 0..51 (rank = index / 4, suit = index % 4); a higher value is a
 * better hand. The category (high card 0 .. straight flush 8) is the top digit in base 16, followed
 * by the ranks that break ties, most significant first.
 */
object HandEvaluator {
    @JvmStatic
    fun rank(c1: Int, c2: Int, c3: Int, c4: Int, c5: Int, counts: IntArray): Int {
        // counts is caller-owned scratch space of at least 13 entries; it is cleared here and left
        // holding this hand's rank counts.
        counts.fill(0)
        val cards = intArrayOf(c1, c2, c3, c4, c5)
        for (c in cards) counts[c / 4]++
        val flush = cards.all { it % 4 == c1 % 4 }
        // Ranks ordered by count, then by rank, both descending: the tie-break order.
        val order = (12 downTo 0).filter { counts[it] > 0 }.sortedByDescending { counts[it] }
        var straightHigh = -1
        if (order.size == 5) {
            // Five distinct ranks spanning four form a straight: 9-8-7-6-5 gives order 7..3 and a
            // high of 7. The wheel scores as 5-high.
            if (order[0] - order[4] == 4) straightHigh = order[0]
            else if (order[0] == 12 && order[1] == 3) straightHigh = 3 // A-2-3-4-5
        }
        val category = when {
            straightHigh >= 0 && flush -> 8
            counts[order[0]] == 4 -> 7
            counts[order[0]] == 3 && counts[order[1]] == 2 -> 6
            flush -> 5
            straightHigh >= 0 -> 4
            counts[order[0]] == 3 -> 3
            counts[order[0]] == 2 && counts[order[1]] == 2 -> 2
            counts[order[0]] == 2 -> 1
            else -> 0
        }
        var value = category
        if (straightHigh >= 0) return (value shl 20) or straightHigh
        // Missing ranks pad with 0, so K-K-7-7-2 packs category 2, then 11, 5, 0, 0, 0, as
        // 0x2B5000.
        for (i in 0 until 5) value = (value shl 4) or (order.getOrNull(i) ?: 0)
        return value
    }
}
