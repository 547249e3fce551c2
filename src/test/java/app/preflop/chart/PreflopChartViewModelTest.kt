/*
 * Drives PreflopChartViewModel against the backend that net serves, seeding chart setups and
 * scenarios into that backend and then reading the model's state flows. Each test signs a user up
 * and saves the tokens before building the model, because building it starts the setups request
 * that the tests wait on. The tests call handleSetupUpdated and handleAction only after setupsFlow
 * has filled. No purchase is made in any test, so what opens depends only on each setup's
 * free-access level. The last test stops the backend first so that the load failure reaches
 * errorFlow.
 */
package app.preflop.chart

import android.os.Looper
import app.core.SubscriptionManager
import app.database.PreferencesManager
import app.welvaro.PreflopChartActionKind
import app.welvaro.PreflopChartFreeAccess
import app.welvaro.PreflopChartGameFormat
import app.welvaro.PreflopChartPayoutType
import app.welvaro.PreflopChartPlayersCount
import app.welvaro.PreflopChartPosition
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Preflop chart setups from the backend stand-in, seen by a user without the charts entitlement. */
@RunWith(RobolectricTestRunner::class)
class PreflopChartViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own AppNetwork
     * and backend, which stop shuts down after the test.
     */
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    /**
     * The code fills the first three arguments, and every other value is fixed, so setups made
     * here differ only in code and free-access level.
     */
    private fun setup(code: String, access: PreflopChartFreeAccess) = PreflopChartSetupResult(
        code, code, code, null, 1, access, PreflopChartGameFormat.CASH, PreflopChartPlayersCount.SIX_HANDED,
        PreflopChartPayoutType.CHIP_EV, 100.0, 0.0, 3, "std", "c", "u",
    )

    @Test
    fun unpaidUserSeesOnlyTheFreePartOfTheCharts() {
        val login = net.signUp("ann@example.com", "ann")
        // Tokens are saved before the model is built, so the setups request that starts on
        // construction goes out signed in.
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
        val open = setup("open", PreflopChartFreeAccess.OPEN_ONLY)
        val paid = setup("paid", PreflopChartFreeAccess.NONE)
        // Both setups are registered, which is why the wait below expects exactly two.
        net.backend.preflopSetups += listOf(open, paid)
        // Only the open setup gets a scenario, so a lookup for the locked setup would find
        // nothing; preflopLookups later shows that none was made.
        net.backend.preflopScenarios += PreflopChartScenarioResult("s1", "open", "root", null, PreflopChartPosition.UTG,
            listOf(PreflopChartActionSummaryResult(PreflopChartActionKind.OPEN, 2.5, 0.2)), 0, emptyMap())
        // SupervisorJob keeps one failed child from cancelling the scope's other coroutines, and
        // Dispatchers.IO runs the subscription work off the main thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val vm = PreflopChartViewModel(context, net.api,
            SubscriptionManager(context, net.api, scope, PreferencesManager(context, net.json)))
        // The setup list must be in before a setup is chosen, or handleSetupUpdated would act on
        // an empty list.
        eventually { vm.setupsFlow.value.size == 2 }

        // No free access and no entitlement: locked, and nothing is fetched.
        vm.handleSetupUpdated(paid)
        // The locked case makes no network call to wait on, so draining the main looper settles
        // the posted updates before the flags are asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.setupRequiredFlow.value)
        assertTrue(vm.setupLocked.value)
        assertNull(vm.scenarioFlow.value)

        // Open-only access: the open range loads, the rest stays behind the unlock.
        vm.handleSetupUpdated(open)
        eventually { vm.scenarioFlow.value != null }
        // Exactly one lookup, for the open setup, proves the earlier locked choice fetched
        // nothing.
        assertEquals(listOf("open"), net.backend.preflopLookups)
        assertFalse(vm.setupLocked.value)
        // setupOptions is asserted true while access is only open-only.
        assertTrue(vm.setupOptions.value)
        assertTrue(vm.chartState.value is HandsLoaded)
    }

    @Test
    fun anActionChosenOnAFreeChartLoadsTheNextPlayersScenario() {
        val login = net.signUp("bea@example.com", "bea")
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
        // FULL access means the chosen actions below are not blocked by the free tier.
        val full = setup("full", PreflopChartFreeAccess.FULL)
        // Kept in a variable because the same instance is later handed to handleAction.
        val open = PreflopChartActionSummaryResult(PreflopChartActionKind.OPEN, 2.5, 0.2)
        net.backend.preflopSetups += full
        // The root scenario has no path, UTG to act, and two actions, OPEN at 2.5 and FOLD.
        net.backend.preflopScenarios += PreflopChartScenarioResult("root", "full", "root", null, PreflopChartPosition.UTG,
            listOf(open, PreflopChartActionSummaryResult(PreflopChartActionKind.FOLD, 0.0, 0.8)), 0, emptyMap())
        // This scenario's path is the single step UTG OPEN 2.5, the action chosen below, with the
        // hijack to act and CALL and THREE_BET as answers.
        net.backend.preflopScenarios += PreflopChartScenarioResult("hj", "full", "h1",
            listOf(PreflopChartPathStepResult(PreflopChartPosition.UTG, PreflopChartActionKind.OPEN, 2.5)), PreflopChartPosition.HJ,
            listOf(PreflopChartActionSummaryResult(PreflopChartActionKind.CALL, 0.0, 0.1),
                PreflopChartActionSummaryResult(PreflopChartActionKind.THREE_BET, 8.0, 0.05)), 0, emptyMap())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val vm = PreflopChartViewModel(context, net.api,
            SubscriptionManager(context, net.api, scope, PreferencesManager(context, net.json)))
        eventually { vm.setupsFlow.value.size == 1 }
        vm.handleSetupUpdated(full)
        // This waits for the root id rather than for any value, so the action below starts from
        // the root spot.
        eventually { vm.scenarioFlow.value?.id == "root" }
        assertFalse(vm.setupLocked.value)

        // UTG opens: the lookup carries the path and answers the hijack's spot.
        vm.handleAction(open)
        // The lookup after the chosen action must reach the scenario whose path holds that one UTG
        // open.
        eventually { vm.scenarioFlow.value?.id == "hj" }
        assertEquals(listOf(PreflopChartActionKind.CALL, PreflopChartActionKind.THREE_BET),
            vm.scenarioFlow.value!!.actions!!.map { it.kind })
        // The label is expected to name the position and action of the path's step, here UTG and
        // OPEN.
        assertEquals("vs UTG open", vm.chartLabel.value)
    }

    /** The charts opened while the network is down: the failure is reported and the setups stop loading. */
    @Test
    fun setupsThatCannotBeLoadedAreReported() {
        // The backend stops before the model exists, so the first setups request fails.
        net.backend.stop()
        val vm = PreflopChartViewModel(context, net.api,
            SubscriptionManager(context, net.api, CoroutineScope(SupervisorJob() + Dispatchers.IO), PreferencesManager(context, net.json)))
        // Both conditions are required, because the error can appear before the loading flag is
        // cleared.
        eventually { vm.errorFlow.value != null && !vm.setupsLoadingFlow.value }
        assertTrue(vm.setupsFlow.value.isEmpty())
    }
}
