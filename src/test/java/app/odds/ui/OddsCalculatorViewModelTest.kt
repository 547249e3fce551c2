/*
 * Calls OddsCalculatorViewModel directly instead of through the UI: pick marks a player's card
 * cells as selected, fills the selections map with Hole keys and the requested codes, and runs
 * action 6 to place them. calculate starts action 5, then drains the main looper and polls
 * isBusyState for up to twenty seconds before reading results. The tests cover a card already
 * taken, a placed card picked again, Omaha's two-hole-card rule and the error for a player without
 * cards.
 */
package app.odds.ui

import android.os.Looper
import equity.EquityResults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calculator screen's actions: cards picked into hands, then the equity run. */
@RunWith(RobolectricTestRunner::class)
class OddsCalculatorViewModelTest {
    private val vm = OddsCalculatorViewModel(RuntimeEnvironment.getApplication())

    private fun pick(playerIndex: Int, vararg codes: String) {
        val id = vm.playersState.value[playerIndex].id
        vm.selectBoardCells(codes.indices.map { Hole(id, it) })
        // Slot i of the player gets the i-th code; each Hole key is cast to PagerHelper to match
        // the map's key type.
        vm.selections.value = codes.withIndex().associate { (i, code) -> Hole(id, i) as PagerHelper to code }
        OddsCalculatorAction(vm, 6)()
    }

    @Test
    fun acesAgainstKingsThroughThePicker() {
        pick(0, "As", "Ah")
        pick(1, "Ks", "As") // the ace of spades is taken: only the king is placed
        assertEquals(listOf("Ks", null), vm.playersState.value[1].cards.map { it?.code() })
        pick(1, "Ks", "Kh") // picking the placed king again clears its slot
        assertEquals(listOf(null, "Kh"), vm.playersState.value[1].cards.map { it?.code() })
        pick(1, "Ks")
        val result = calculate()
        // The run reports 75000 iterations; aces against kings must land between 81% and 83%
        // equity.
        assertEquals(75000, result.iterations)
        assertTrue("${result.results[0].equity}", result.results[0].equity in 0.81..0.83)
    }

    @Test
    fun omahaPlaysExactlyTwoHoleCards() {
        GameStateHandler(vm, 0).invoke(StatsState.OMAHA)
        assertEquals(4, vm.playersState.value[1].cards.size)
        pick(0, "2s", "3s", "4s", "5s")
        pick(1, "Ad", "Ac", "Kh", "7c")
        OddsCalculatorAction(vm, 1)() // the picker opens on the five empty board slots
        // The keys come from pendingCards, filled when action 1 opened the picker on the empty
        // board slots, so the i-th code goes to the i-th of those slots.
        vm.selections.value = listOf("Ks", "Qs", "Kd", "8h", "9c").withIndex().associate { (i, c) -> vm.pendingCards.value[i] to c }
        OddsCalculatorAction(vm, 6)()
        // Two spades on board make no flush for four spades in hand; aces up win every deal.
        assertEquals(listOf(0.0, 1.0), calculate().results.map { it.equity })
    }

    private fun calculate(): EquityResults {
        OddsCalculatorAction(vm, 5)()
        val end = System.currentTimeMillis() + 20000
        while (vm.isBusyState.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // results is read as non-null, so a run that ended without a result, or timed out, fails
        // the test here.
        return vm.results.value!!
    }

    @Test
    fun playerWithoutCardsIsNamed() {
        pick(0, "As", "Ah")
        OddsCalculatorAction(vm, 3)() // add a third player
        pick(2, "Kd")
        OddsCalculatorAction(vm, 5)()
        // tryReceive does not suspend, so the error must already be queued when action 5 returns;
        // the second player (index 1) has no card and is named 2, counting from one, and
        // isBusyState false shows no run started.
        assertEquals("Every player needs at least one card: 2", vm.errorChannel.tryReceive().getOrNull())
        assertEquals(false, vm.isBusyState.value)
    }
}
