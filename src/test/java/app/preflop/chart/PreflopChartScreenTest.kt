/*
 * Opens the preflop chart from the logged-in Home screen and checks it against setups and
 * scenarios added directly to the backend's lists. setup and action build the result objects that
 * fill those lists. The backend records in preflopLookups the setup code of each scenario lookup,
 * which shows which spots were fetched. The setup menu and the info sheet appear in windows of
 * their own, so roots collects every window's Compose root and clickAnywhere clicks in the last
 * one that shows the text.
 */
package app.preflop.chart

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import app.welvaro.PreflopChartActionKind
import app.welvaro.PreflopChartFreeAccess
import app.welvaro.PreflopChartGameFormat
import app.welvaro.PreflopChartPayoutType
import app.welvaro.PreflopChartPlayersCount
import app.welvaro.PreflopChartPosition
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ComposeTestSupport.topBarButtons
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PreflopChartActionStatResult
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult
import com.zalnemex.pokerx.data.model.PreflopChartHandStrategyResult
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The preflop chart from the Home tab's tile: a setup picked, a line walked, the grid's hands; the paid setups' lock. */
@RunWith(RobolectricTestRunner::class)
class PreflopChartScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * lateinit: set by openSetup, or by the test itself, before any use.
     */
    private lateinit var root: ViewRootForTest

    @After fun stop() = net.backend.stop()

    /**
     * The name is "Cash " plus the code, which is what openSetup picks in the menu. The free
     * access level is the argument the tests vary.
     */
    private fun setup(code: String, access: PreflopChartFreeAccess) = PreflopChartSetupResult(
        code, code, "Cash $code", null, 1, access, PreflopChartGameFormat.CASH, PreflopChartPlayersCount.SIX_HANDED,
        PreflopChartPayoutType.CHIP_EV, 100.0, 0.0, 3, "std", "c", "u",
    )

    private fun action(kind: PreflopChartActionKind, size: Double, frequency: Double) = PreflopChartActionSummaryResult(kind, size, frequency)

    /** Every window's Compose root (the setup menu is a popup of its own). */
    private fun roots(): List<ViewRootForTest> {
        // WindowManagerGlobal is reached by reflection to list every view root's name, and each
        // root view is then looked up by that name. Windows without a Compose root are dropped by
        // mapNotNull.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val getRootView = global.javaClass.getMethod("getRootView", String::class.java)
        return names.mapNotNull { findRoot(getRootView.invoke(global, it) as View) }
    }

    private fun shown(text: String) = roots().any { text in texts(it) }

    private fun clickAnywhere(text: String) {
        eventually { idle(); shown(text) }
        // Of all the roots that show the text, the last one in the list gets the click.
        click(roots().last { text in texts(it) }, text)
    }

    /** From the start: the Home tab's Preflop Chart tile, then [name] picked in the header's setup menu. */
    private fun openSetup(name: String) {
        // Only the Compose root of the logged-in start is kept.
        root = startLoggedIn(net).second
        click(root, context.getString(R.string.SideMenu_PreflopChart))
        clickAnywhere(context.getString(R.string.PreflopChart_LabelSetupEmpty))
        clickAnywhere(name)
    }

    @Test
    fun aLineWalkedOnAFreeSetupShowsEachSpotsActions() {
        net.backend.preflopSetups += setup("full", PreflopChartFreeAccess.FULL)
        // The free spot for UTG: fold 50, call 10 and an open of 2.5 at 40. AA has 6 combos and is
        // opened 100% of the time.
        net.backend.preflopScenarios += PreflopChartScenarioResult("root", "full", "root", null, PreflopChartPosition.UTG,
            listOf(action(PreflopChartActionKind.FOLD, 0.0, 50.0), action(PreflopChartActionKind.CALL, 0.0, 10.0),
                action(PreflopChartActionKind.OPEN, 2.5, 40.0)), 0,
            mapOf("AA" to PreflopChartHandStrategyResult(6, false, false, false, mapOf("open" to PreflopChartActionStatResult(100.0, 1.5)))))
        // The MP spot is keyed by its path, a 2.5 open from UTG, and is reached only through that
        // open.
        net.backend.preflopScenarios += PreflopChartScenarioResult("mp", "full", "h1",
            listOf(PreflopChartPathStepResult(PreflopChartPosition.UTG, PreflopChartActionKind.OPEN, 2.5)), PreflopChartPosition.MP,
            listOf(action(PreflopChartActionKind.FOLD, 0.0, 70.0), action(PreflopChartActionKind.CALL, 0.0, 20.0),
                action(PreflopChartActionKind.THREE_BET, 8.0, 10.0)), 0, emptyMap())
        openSetup("Cash full")

        // The open range: its actions as chips, the grid's hands; a cell's details.
        eventually { idle(); "open 2.5 BB" in texts(root) }
        // The open action's chip reads "open 2.5 BB" and its frequency of 40 reads "40%".
        assertTrue("40%" in texts(root))
        click(root, "AA")
        // The AA cell's details show its 6 combos.
        eventually { idle(); context.getString(R.string.PreflopChart_LabelHandCombos, "6") in texts(root) }

        // UTG opens (the panel's raise row): the middle position's spot, reached through the path.
        click(root, context.getString(R.string.PreflopChart_LabelVsAction, "UTG", "open"))
        eventually { idle(); "3bet 8.0 BB" in texts(root) }
        // Both lookups went to setup full: the root spot, then the MP spot after the open.
        assertEquals(listOf("full", "full"), net.backend.preflopLookups)
        assertTrue("UTG" in texts(root))
    }

    @Test
    fun aSetupWithNoFreeAccessShowsTheLockAndItsUnlockThePaywall() {
        net.backend.preflopSetups += setup("paid", PreflopChartFreeAccess.NONE)
        openSetup("Cash paid")

        eventually { idle(); context.getString(R.string.PreflopChart_TextSetupLocked) in texts(root) }
        // A setup with no free access fetches no scenario at all. The lock shows without any
        // lookup.
        assertTrue(net.backend.preflopLookups.isEmpty())
        click(root, context.getString(R.string.PreflopChart_ButtonUnlock))
        eventually {
            idle()
            // Either the paywall's pitch or its load-failed message counts as the paywall being
            // shown.
            shown(context.getString(R.string.Paywall_PitchGTOChart)) || shown(context.getString(R.string.Paywall_MsgLoadFailed))
        }
    }

    @Test
    fun anOpenOnlySetupShowsItsOpenRangeAndThePaywallPastIt() {
        net.backend.preflopSetups += setup("open", PreflopChartFreeAccess.OPEN_ONLY)
        net.backend.preflopScenarios += PreflopChartScenarioResult("root", "open", "root", null, PreflopChartPosition.UTG,
            listOf(action(PreflopChartActionKind.FOLD, 0.0, 60.0), action(PreflopChartActionKind.CALL, 0.0, 10.0),
                action(PreflopChartActionKind.OPEN, 2.5, 30.0)), 0, emptyMap())
        openSetup("Cash open")

        eventually { idle(); "open 2.5 BB" in texts(root) }
        // The open range is free, so its chip shows. Choosing the UTG open line goes past it.
        click(root, context.getString(R.string.PreflopChart_LabelVsAction, "UTG", "open"))
        eventually {
            idle()
            shown(context.getString(R.string.Paywall_PitchGTOChart)) || shown(context.getString(R.string.Paywall_MsgLoadFailed))
        }
        // Only the open range was looked up.
        assertEquals(listOf("open"), net.backend.preflopLookups)
    }

    /** The top bar's info button opens the info sheet; its close button closes it. */
    @Test
    fun theInfoButtonOpensTheInfoSheetAndItsCloseButtonClosesIt() {
        root = startLoggedIn(net).second
        click(root, context.getString(R.string.SideMenu_PreflopChart))
        eventually { idle(); shown(context.getString(R.string.PreflopChart_LabelSetupEmpty)) }
        // The top bar's buttons with no words: close, info, share.
        tap(topBarButtons(root)[1])
        val whyGto = context.getString(R.string.PreflopChartInfo_WhyGTOTitle)
        eventually { idle(); shown(whyGto) }
        assertTrue(shown(context.getString(R.string.PreflopChartInfo_CTATitle)))

        // The sheet's own root is the last one with its title, and its first top bar button
        // without words closes it.
        val sheet = roots().last { whyGto in texts(it) }
        tap(topBarButtons(sheet).first())
        eventually { idle(); !shown(whyGto) }
        // The chart underneath is back, still without a setup picked.
        assertTrue(shown(context.getString(R.string.PreflopChart_LabelSetupEmpty)))
    }
}
