/*
 * Builds players from concatenated two-character codes and a board from single codes, then runs
 * PokerBackgroundTask kind 0 directly in runBlocking with Random(7), so the sampling repeats the
 * same way on every run. Each run must report 75000 iterations. With all five board cards given,
 * nothing is left to deal, so the kings' set beats the aces on every iteration: equity is exactly
 * 1 and 0.
 */
package app.poker.equity

import app.poker.calc.PlayerEquityResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.random.Random

/** The Monte Carlo equity run (PokerBackgroundTask kind 0) with a seeded random source. */
class EquityTest {
    private fun equity(game: ChipType, hands: List<String>, board: List<String> = emptyList()): List<Double> {
        // "KsKh".chunked(2) gives ["Ks", "Kh"], each parsed into a Card.
        val players = hands.mapIndexed { i, h -> Player("p$i", h.chunked(2).map { Card.parse(it) }) }
        val slots = Board().apply { board.forEachIndexed { i, c -> cards[i] = Card.parse(c) } }
        val task = PokerBackgroundTask(0, null, CalcRequest(game, players, slots), PlayerEquityResult(), Random(7), { _: Any? -> null })
        val result = runBlocking { task.invoke(this) } as equity.EquityResults
        assertEquals(75000, result.iterations)
        return result.results.map { it.equity }
    }

    @Test
    fun decidedBoardGivesAllOrNothing() {
        val (kings, aces) = equity(ChipType.HOLDEM, listOf("KsKh", "AsAh"), listOf("Kd", "7c", "2h", "9s", "3d"))
        assertEquals(1.0, kings, 0.0)
        assertEquals(0.0, aces, 0.0)
    }
}
