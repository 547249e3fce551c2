package app.odds.ui

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import backend.BackendStandIn
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The odds calculator screen: cards picked on the screen, the equity shown for each player. */
@RunWith(RobolectricTestRunner::class)
class OddsCalculatorScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
    private lateinit var root: ViewRootForTest
    private lateinit var activity: MainActivity

    @After fun stop() = backend.stop()

    private fun string(id: Int) = context.getString(id)

    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { ComposablesKt.oddsCalculatorScreen(hiltViewModel<MainViewModel>(), null, currentComposer, 0) }
        idle(500)
        root = findRoot(activity.window.decorView)!!
    }

    private fun OnClick(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke().also { idle() }

    /** Taps the [n]th "Pick" slot: 0-4 the board, then two (Hold'em) or four (Omaha) a player. */
    private fun pick(n: Int, vararg codes: String) {
        val slot = nodes(root).filter { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == string(R.string.OddsCalculator_ButtonPick) } }[n]
        var node: SemanticsNode? = slot
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        OnClick(node)
        for (code in codes) OnClick(nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(code) &&
            it.config.getOrNull(SemanticsActions.OnClick) != null })
        // The picker's confirm button is its last control.
        OnClick(nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    /** Calculates and reads each player's (win, tie, equity) percentages off the screen. */
    private fun calculate(): List<List<Double>> {
        click(root, context.getString(R.string.OddsCalculator_ButtonCalculate))
        repeat(500) { if (string(R.string.OddsCalculator_LabelResultEquity) !in texts(root)) { Thread.sleep(20); idle() } }
        repeat(500) { if (context.getString(R.string.OddsCalculator_LabelCalculating) in texts(root)) { Thread.sleep(20); idle() } }
        val shown = texts(root)
        val values = listOf(R.string.OddsCalculator_LabelResultWin, R.string.OddsCalculator_LabelResultTie,
            R.string.OddsCalculator_LabelResultEquity).map(::string).map { label ->
            shown.indices.filter { shown[it] == label }.map { shown[it + 1].removeSuffix("%").toDouble() }
        }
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
        assertEquals(0.0, ak[1], 0.0)
    }

    @Test
    fun omahaPlaysTwoHoleCardsWithThreeFromTheBoard() {
        open()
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
        pick(0, "5c", "6d", "7h", "8s", "9c")
        pick(0, "2c", "2d")
        pick(0, "3c", "3d")
        assertEquals(listOf(listOf(0.0, 100.0, 50.0), listOf(0.0, 100.0, 50.0)), calculate())
    }

    @Test
    fun calculatingWithEmptyHandsIsRefused() {
        open()
        click(root, context.getString(R.string.OddsCalculator_ButtonCalculate))
        idle(300)
        assertEquals(false, string(R.string.OddsCalculator_LabelResultEquity) in texts(root))
        assertEquals(context.getString(R.string.OddsCalculator_ErrorAtLeastOneCardEach, "1, 2"),
            ViewModelProvider(activity)[MainViewModel::class.java].errorMessageFlow.value)
    }
}
