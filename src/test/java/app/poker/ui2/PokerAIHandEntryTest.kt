/*
 * Plays hands through PokerAIAnalysisViewModel by invoking the betting panel's handler objects
 * directly, after setUp signs Ann up so saves and analysis requests go to the AppNetwork backend.
 * act first asserts that the given seat is the one to act, then picks a handler by action type.
 * For a raise or opening bet it sets betInput to the seat's current bet plus the amount.
 * sixHandedHand sets the table size, blinds, hero position and cards, starts the hand, and checks
 * the first seat to act, a 24-character hand id and 100 chips per seat. Tests cover a full hand
 * through saving and listing, board reset, a fold by an unseated seat, the paid analysis and a
 * hand without an id.
 */
package app.poker.ui2

import androidx.room.Room
import app.cache.AppCacheRepository
import app.core.SubscriptionManager
import app.api.ApiClient
import app.auth3.TokenRefreshInterceptor
import app.database.PreferencesManager
import app.welvaro.ActionType2
import app.welvaro.BlindLevel
import app.welvaro.Position
import app.welvaro.Street
import app.welvaro.TableSize
import app.welvaro.UserProfileNavigation
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.local.PokerXDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.runtime.mutableStateOf
import app.welrobex.ui.MultiLambda
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A poker-AI hand entered into PokerAIAnalysisViewModel's betting engine, saved to the backend stand-in and listed,
 * through the betting panel's handlers: start, bet and raise (AnalyzerAction 16, 19), check and call
 * (MultiLambda 11), fold and the analysis (AnalyzeHandScenarioAction).
 */
@RunWith(RobolectricTestRunner::class)
class PokerAIHandEntryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private lateinit var vm: PokerAIAnalysisViewModel

    @Before fun setUp() {
        val login = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
        val prefs = PreferencesManager(app, net.json)
        // The token refresh interceptor is given two no-op lambdas.
        vm = PokerAIAnalysisViewModel(app, net.api, ApiClient(net.securePrefs, TokenRefreshInterceptor(net.securePrefs, net.json, {}, {}), net.json),
            SubscriptionManager(app, net.api, GlobalScope, prefs), net.json)
    }

    @After fun stop() = net.backend.stop()

    private fun act(seat: Int, type: ActionType2, amount: Double = 0.0) {
        assertEquals(seat, vm.activeSeatFlow.value)
        if (type == ActionType2.FOLD) {
            AnalyzeHandScenarioAction(vm, 0).invoke()
            return
        }
        if (type == ActionType2.RAISE || type == ActionType2.OPEN_BET) {
            // betInput holds the seat's total for the street: the hero at BTN has bet nothing
            // preflop, so raising 3.0 sets 3.0; on the turn, with bets cleared, an opening bet of
            // 4.0 sets 4.0.
            vm.betInput.value = (vm.players.value[seat].betSize + amount).toString()
            // Runs the tasks queued on Robolectric's paused main looper before the handler is
            // invoked.
            shadowOf(Looper.getMainLooper()).idle()
            AnalyzerAction(vm, 19).invoke()
            return
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The state flag is true for a check and false for a call; any amount passed for a call is
        // ignored here.
        MultiLambda(11, vm, mutableStateOf(type == ActionType2.CHECK)).invoke()
    }

    private fun sixHandedHand(heroCards: List<String?>) {
        vm.tableSizeFlow.value = TableSize.SIX_HANDED
        vm.blindLevel.value = BlindLevel.BB100
        vm.heroPositionFlow.value = Position.BTN
        vm.heroCardsFlow.value = heroCards
        shadowOf(Looper.getMainLooper()).idle()
        AnalyzerAction(vm, 16).invoke()
        assertEquals(TableSize.SIX_HANDED.positions().indexOf(Position.UTG), vm.activeSeatFlow.value)
        assertEquals(24, vm.handIdFlow.value!!.length)
        assertEquals(List(6) { 100.0 }, vm.initialStacks)
    }

    @Test
    fun handAdvancesStreetByStreetSettlesThePotAndIsSavedAndListed() = runBlocking {
        sixHandedHand(listOf("As", "Kd"))
        // 1.5 is the two blinds; the later totals show them as 0.5 and 1.
        assertEquals(1.5, vm.stackTotal.value, 0.0)

        // Seats in acting order: UTG, MP, CO, BTN (hero), SB, BB.
        act(0, ActionType2.FOLD); act(1, ActionType2.FOLD); act(2, ActionType2.FOLD)
        // A raise to less than the minimum (2) is refused: nothing is recorded and the hero is still to act.
        vm.betInput.value = "1.5"
        // Invoked directly rather than through act, so no turn check is made; 1.5 is below the
        // minimum raise to 2.
        AnalyzerAction(vm, 19).invoke()
        // Still only the three folds.
        assertEquals(3, vm.actions.value.size)
        act(3, ActionType2.RAISE, 3.0)
        act(4, ActionType2.FOLD)
        // BB adds 2 to the 1 already posted to match the raise of 3, so the pot is 0.5 + 3 + 3 =
        // 6.5.
        act(5, ActionType2.CALL, 2.0)
        assertEquals(Street.FLOP, vm.street.value)
        assertTrue(vm.needsBoardCards.value)
        assertEquals(6.5, vm.stackTotal.value, 0.0)
        // Bets are cleared when the street changes.
        assertTrue(vm.players.value.all { it.betSize == 0.0 })
        // Nobody acts until the flop is dealt; the board picker's Confirm (AnalyzerAction 24) lets play go on.
        assertEquals(null, vm.activeSeatFlow.value)

        vm.boardCardsFlow.value = listOf("Ah", "7c", "2d", "9s", null)
        AnalyzerAction(vm, 24).invoke()
        // After the flop BB at seat 5 acts before the hero at seat 3; two checks end the street.
        act(5, ActionType2.CHECK); act(3, ActionType2.CHECK)
        assertEquals(Street.TURN, vm.street.value)

        act(5, ActionType2.CHECK)
        act(3, ActionType2.OPEN_BET, 4.0)
        // The hero's turn bet of 4 raises the pot from 6.5 to 10.5.
        assertEquals(10.5, vm.stackTotal.value, 0.0)
        act(5, ActionType2.FOLD)

        // The uncalled turn bet goes back to the hero; the hand ends there and is saved.
        assertTrue(vm.isHandComplete.value)
        assertEquals(6.5, vm.stackTotal.value, 0.0)
        // The hero is left with 100 - 3 = 97, since the 4 came back.
        assertEquals(97.0, vm.players.value[3].stackSize, 0.0)
        // Waits for both the stored hand and the end of submission, so the stored fields are final
        // when read.
        eventually { net.backend.pokerAIHands.isNotEmpty() && !vm.isSubmittingView.value }
        val saved = net.backend.pokerAIHands.single()
        assertEquals(6.5, saved.potSize, 0.0)
        assertEquals(vm.handIdFlow.value, saved.id)
        assertEquals(listOf("As", "Kd"), saved.heroCards)
        // Each action is stored as street:position:action followed by more fields; the first is
        // UTG's preflop fold and the last is BB's turn fold.
        assertTrue(saved.actions.first().startsWith("preflop:UTG:fold:"))
        assertTrue(saved.actions.last().startsWith("turn:BB:fold:"))

        // A separate in-memory database, allowed on the main thread, serves only as the hand
        // list's cache and is closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(app, PokerXDatabase::class.java).allowMainThreadQueries().build()
        val hands = PokerAiHandsViewModel(app, net.api, AppCacheRepository(db.appCacheDao(), net.json))
        hands.refresh(resetList = true)
        eventually { hands.hands.value.map { it.id } == listOf(saved.id) }

        db.close()
    }

    @Test
    fun aNewHandStartsWithAnEmptyBoard() = runBlocking {
        sixHandedHand(listOf("As", "Kd"))
        act(0, ActionType2.FOLD); act(1, ActionType2.FOLD); act(2, ActionType2.FOLD)
        act(3, ActionType2.CALL); act(4, ActionType2.FOLD); act(5, ActionType2.CHECK)
        // Only the flop is chosen before the hand moves on.
        vm.boardCardsFlow.value = listOf("Ah", "7c", "2d", null, null)
        AnalyzerAction(vm, 24).invoke()

        // The next hand's board is picked again, street by street.
        sixHandedHand(listOf("Qh", "Qd"))
        // Starting the next hand must clear the three flop cards, leaving five empty slots.
        assertEquals(List(5) { null }, vm.boardCardsFlow.value)
    }

    @Test
    fun aFoldForASeatNoLongerAtTheTableRecordsNothing() = runBlocking {
        sixHandedHand(listOf("As", "Kd"))
        act(0, ActionType2.FOLD); act(1, ActionType2.FOLD); act(2, ActionType2.FOLD); act(3, ActionType2.CALL)
        // The table shrinks to heads-up and the call is undone: the button's seat is to act but no longer seated.
        vm.tableSizeFlow.value = TableSize.HEADS_UP
        // AnalyzerAction 17 undoes the last action while the table is heads-up.
        AnalyzerAction(vm, 17).invoke()
        assertEquals(3, vm.activeSeatFlow.value)
        AnalyzeHandScenarioAction(vm, 0).invoke()
        // Three means the three opening folds: the call was removed and the fold added nothing.
        assertEquals(3, vm.actions.value.size)
    }

    @Test
    fun theAnalysisOfTheHerosDecisionStreamsIn() = runBlocking {
        sixHandedHand(listOf("Jh", "Td"))
        // UTG raises to 3 and two folds follow, so the hero at BTN faces a bet of 3.
        act(0, ActionType2.RAISE, 3.0); act(1, ActionType2.FOLD); act(2, ActionType2.FOLD)
        assertEquals(3, vm.activeSeatFlow.value)
        // Unpaid, the analysis is refused for the subscription; paid, it streams in.
        AnalyzeHandScenarioAction(vm, 2).invoke()
        // Without an entitlement the request sets subscriptionRequired and produces no analysis.
        assertTrue(vm.subscriptionRequired.value)
        assertEquals(null, vm.currentAnalysis.value)
        // An active pokerx_ai entitlement is applied through the customer info, after which the
        // same request is accepted.
        vm.firebaseHandler.applyCustomerInfo(CustomerInfo(EntitlementInfos(mapOf("pokerx_ai" to EntitlementInfo("pokerx_ai", null))), emptySet()))
        AnalyzeHandScenarioAction(vm, 2).invoke()
        eventually { vm.isAnalysisAvailable.value }

        val analysis = vm.currentAnalysis.value!!
        assertEquals(UserProfileNavigation.FOLD, analysis.recommend!!.action)
        assertEquals(3.0, analysis.potMetrics!!.callAmount!!, 0.0)
        // With 1.5 in blinds plus the raise of 3, the pot is 4.5, so calling 3 needs 3 / (4.5 + 3)
        // = 40% equity.
        assertEquals(40.0, analysis.potMetrics!!.equityNeeded!!, 1e-9)
        assertEquals(listOf(UserProfileNavigation.CALL), analysis.alternatives.map { it.action })
        assertEquals(0, analysis.metadata!!.provider)
        // No step remains once the stream has finished, and the analysis stays available.
        assertEquals(null, analysis.currentStep)
        assertTrue(vm.isAnalysisAvailable.value)
        assertTrue(!vm.isStreaming.value)
    }

    @Test
    fun aHandWithoutItsIdIsRefused() = runBlocking {
        sixHandedHand(listOf("Qh", "Qd"))
        // The hand is started normally and then its id is cleared before the submit.
        vm.handIdFlow.value = null
        vm.submitAnalysis(isFolded = true, callback = null)
        // Waits at most 5 seconds for the first emitted message, so a missing message fails the
        // test instead of hanging it.
        val message = withTimeout(5_000) { vm.messages.first() }
        assertEquals(app.getString(R.string.PokerAIAnalyzeHand_ErrorInvalidHandID), message)
        // The refused hand never reaches the backend.
        assertTrue(net.backend.pokerAIHands.isEmpty())
    }
}
