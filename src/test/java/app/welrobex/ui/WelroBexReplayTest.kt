/*
 * Creates a hand through the API as a signed-up user and checks three things. WelroBexViewModel
 * must list it from a Room database held in memory. WelroBexViewModel2 must replay it action by
 * action after setHandResult then prepare, tracking street, pot and board as it goes. A hand whose
 * action does not parse must leave an error message and no actions. The replay test walks with
 * hasNextAction and nextAction, recording the street of the current action and the pot after each
 * step.
 */
package app.welrobex.ui

import androidx.room.Room
import app.cache.AppCacheRepository
import app.database.PreferencesManager
import app.welvaro.Street2
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.request.CreateWelroBexHandRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A recorded hand listed by the hand recorder and replayed street by street (WelroBexViewModel2.prepare / nextAction). */
@RunWith(RobolectricTestRunner::class)
class WelroBexReplayTest {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = net.backend.stop()

    @Test
    fun recordedHandIsListedAndReplaysStreetByStreet() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        // The hand has six seats of 200, blinds 1 and 2, hero on BTN with As Kd, five board cards
        // and nine actions written "street:position:verb:amount".
        net.api.createWelroBexHand(CreateWelroBexHandRequest("6handed", 1, 2, null, "100", "BTN", listOf("As", "Kd"),
            listOf("SB", "BB", "UTG", "MP", "CO", "BTN"), List(6) { 200 }, listOf("Ah", "7c", "2d", "9s", "3h"),
            listOf("preflop:BTN:raise:6", "preflop:SB:fold:0", "preflop:BB:call:4", "flop:BB:check:0", "flop:BTN:bet:5",
                "flop:BB:call:5", "turn:BB:check:0", "turn:BTN:bet:20", "turn:BB:fold:0"), null, 33))
        // allowMainThreadQueries lets the list view model's cache calls run from this test thread.
        val db = Room.inMemoryDatabaseBuilder(app, PokerXDatabase::class.java).allowMainThreadQueries().build()
        val list = WelroBexViewModel(app, net.api, AppCacheRepository(db.appCacheDao(), net.json))
        eventually { list.handsFlow.value.size == 1 }

        val replay = WelroBexViewModel2(app, net.api, PreferencesManager(app, net.json))
        replay.setHandResult(list.handsFlow.value.single())
        replay.prepare(app)
        assertTrue(replay.isReadyFlag.value)
        // Before any action the pot holds only the blinds: 1 + 2 = 3.
        assertEquals(3, replay.potOut.value)
        // All five board cards are hidden (null) until the replay reaches their streets.
        assertEquals(List(5) { null }, replay.boardCardsOut.value)

        val streets = mutableListOf<Street2>()
        val pots = mutableListOf<Int>()
        while (replay.hasNextAction()) {
            replay.nextAction()
            streets += replay.actionListOut.value[replay.actionIndexOut.value].street
            pots += replay.potOut.value
        }
        assertEquals(listOf(Street2.PREFLOP, Street2.PREFLOP, Street2.PREFLOP, Street2.FLOP, Street2.FLOP, Street2.FLOP,
            Street2.TURN, Street2.TURN, Street2.TURN), streets)
        // 3 + 6 = 9 after the raise; the fold keeps 9; BB adds 4 to its 2 to make 13; the flop bet
        // and call of 5 each give 18 and then 23; the turn bet of 20 makes 43, and after BB's fold
        // the pot shows 23, without that unmatched bet.
        assertEquals(listOf(9, 9, 13, 13, 18, 23, 23, 43, 23), pots)
        assertEquals(listOf("Ah", "7c", "2d", "9s", "3h"), replay.boardCardsOut.value)
        db.close()
    }

    @Test
    fun anActionThatDoesNotParseIsReported() {
        val replay = WelroBexViewModel2(app, net.api, PreferencesManager(app, net.json))
        replay.setHandResult(com.zalnemex.pokerx.data.model.WelroBexHandResult("h", "u", "6handed", 1, 2, null, "100", "BTN",
            listOf("As", "Kd"), listOf("SB", "BB", "UTG", "MP", "CO", "BTN"), List(6) { 200 }, emptyList(),
            listOf("preflop:BTN:shove:6"), null, 3, "", "c", "u"))
        replay.prepare(app)
        assertEquals(app.getString(R.string.WelroBexAddHand_ErrorInvalidData), replay.errorMessage.value)
        // The error leaves the action list empty, so nothing can be replayed.
        assertTrue(replay.actionListOut.value.isEmpty())
    }
}
