/*
 * Drives the real Compose screen through its semantics tree: startLoggedIn brings the app up
 * logged in, open goes to the calculator, and pick taps a Pick slot, then card tiles matched by
 * content description, then the picker's confirm. calculate presses Calculate, waits for results
 * to show and the calculating label to go, then reads each percentage as the text that follows its
 * label. Each helper drains the UI after acting, because the semantics tree is current only once
 * pending work has run.
 */
package app.odds.ui

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The odds calculator screen: cards picked on the screen, the equity shown for each player. */
@RunWith(RobolectricTestRunner::class)
class OddsCalculatorScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private lateinit var root: ViewRootForTest

    @After fun stop() = net.backend.stop()

    private fun string(id: Int) = context.getString(id)

    /** From the start: signed up and logged in, the Home tab's odds calculator tile. */
    private fun open() {
        root = startLoggedIn(net).second
        click(root, string(R.string.SideMenu_OddsCalculator))
        // idle runs inside the condition, so each poll lets navigation and recomposition move on
        // before the texts are read.
        eventually { idle(); string(R.string.OddsCalculator_ButtonCalculate) in texts(root) }
    }

    /**
     * The node's click action is invoked directly rather than through a touch, so the node must
     * carry OnClick itself; the !! fails the test if it does not.
     */
    private fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke().also { idle() }

    /** Taps the [n]th "Pick" slot: 0-4 the board, then two (Hold'em) or four (Omaha) a player. */
    private fun pick(n: Int, vararg codes: String) {
        // Indices count every node showing the Pick text, in tree order; a filled slot stops
        // showing Pick, so after three board cards index 2 is the first player's slot, and after a
        // full board index 0 is.
        val slot = nodes(root).filter { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == string(R.string.OddsCalculator_ButtonPick) } }[n]
        var node: SemanticsNode? = slot
        // The Pick text sits on a child node; climbing through parents finds the clickable
        // ancestor, and node!! fails if the root is passed without one.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        tap(node)
        // The first node whose content description contains the code and that can be clicked is
        // taken as that card's tile.
        for (code in codes) tap(nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(code) &&
            it.config.getOrNull(SemanticsActions.OnClick) != null })
        // The picker's confirm button is its last control.
        tap(nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    /** Calculates and reads each player's (win, tie, equity) percentages off the screen. */
    private fun calculate(): List<List<Double>> {
        click(root, context.getString(R.string.OddsCalculator_ButtonCalculate))
        // Up to 500 polls of 20 ms, about ten seconds, for the equity label to appear, then as
        // long again for the calculating label to go; neither loop fails on timeout, the reads
        // below do.
        repeat(500) { if (string(R.string.OddsCalculator_LabelResultEquity) !in texts(root)) { Thread.sleep(20); idle() } }
        repeat(500) { if (context.getString(R.string.OddsCalculator_LabelCalculating) in texts(root)) { Thread.sleep(20); idle() } }
        val shown = texts(root)
        val values = listOf(R.string.OddsCalculator_LabelResultWin, R.string.OddsCalculator_LabelResultTie,
            R.string.OddsCalculator_LabelResultEquity).map(::string).map { label ->
            shown.indices.filter { shown[it] == label }.map { shown[it + 1].removeSuffix("%").toDouble() }
        }
        // Turns the label-by-label lists into one (win, tie, equity) list per player, with the
        // player count taken from the number of win labels.
        return values[0].indices.map { p -> values.map { it[p] } }
    }

    @Test
    fun holdemHandsOnAFlop() {
        open()
        pick(0, "2h", "7h", "Jc")
        pick(2, "Ah", "Kh")
        pick(2, "Qs", "Qd")
        val (ak, queens) = calculate()
        // Exact: 54.44% and 45.56% over the 990 turn and river cards.
        assertEquals(54.44, ak[2], 1.0)
        assertEquals(45.56, queens[2], 1.0)
        // Delta 0: the tie share must be exactly zero.
        assertEquals(0.0, ak[1], 0.0)
    }

    @Test
    fun omahaPlaysTwoHoleCardsWithThreeFromTheBoard() {
        open()
        // On the Omaha tab each player has four slots, so each player pick below supplies four
        // cards.
        click(root, context.getString(R.string.OddsCalculator_TabOmaha))
        pick(0, "Ts", "9h", "2d")
        pick(2, "As", "Ks", "Qs", "Js")
        pick(2, "Ah", "Ad", "2c", "3c")
        val (broadway, aces) = calculate()
        // Exact: 56.34% and 43.66% over the 820 turn and river cards.
        assertEquals(56.34, broadway[2], 1.0)
        assertEquals(43.66, aces[2], 1.0)
    }

    @Test
    fun handsThatBothPlayTheBoardSplitThePot() {
        open()
        // The five board cards make a straight that both pairs play, so each player shows 0 win,
        // 100 tie and half the pot, 50 equity.
        pick(0, "5c", "6d", "7h", "8s", "9c")
        pick(0, "2c", "2d")
        pick(0, "3c", "3d")
        assertEquals(listOf(listOf(0.0, 100.0, 50.0), listOf(0.0, 100.0, 50.0)), calculate())
    }

    @Test
    fun calculatingWithEmptyHandsIsRefused() {
        open()
        click(root, string(R.string.OddsCalculator_ButtonCalculate))
        // Every player needs a card: no run starts, so no results come (a run over unknown hands
        // would show them within the second).
        repeat(50) { idle(); Thread.sleep(20) }
        // The main screen's toast names both players.
        eventually { idle(); context.getString(R.string.OddsCalculator_ErrorAtLeastOneCardEach, "1, 2") in texts(root) }
        // After the refusal, neither the calculating label nor any result may be on screen.
        assertEquals(false, string(R.string.OddsCalculator_LabelCalculating) in texts(root))
        assertEquals(false, string(R.string.OddsCalculator_LabelResultEquity) in texts(root))
    }
}
