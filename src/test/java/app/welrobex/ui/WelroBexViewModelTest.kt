package app.welrobex.ui

import androidx.room.Room
import app.cache.AppCacheRepository
import backend.AppNetwork
import backend.eventually
import app.welvaro.BlindLevel
import app.welvaro.ChartModelHolder
import app.welvaro.Position2
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.WelroBexStake
import com.zalnemex.pokerx.data.model.request.CreateWelroBexHandRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hand recorder's list against the backend stand-in: the hands the user saved are loaded in the order the backend returns them. */
@RunWith(RobolectricTestRunner::class)
class WelroBexViewModelTest {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = net.backend.stop()

    @Test
    fun listsTheSavedHands() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        // The two hands differ only in pot size and are saved 30 first, then 70, so the assertion
        // below shows which order the list uses.
        for (pot in listOf(30, 70)) {
            net.api.createWelroBexHand(CreateWelroBexHandRequest("6", 1, 2, null, "100", "BTN", listOf("As", "Kd"),
                listOf("BTN", "SB", "BB"), listOf(100, 100, 100), emptyList(), emptyList(), null, pot))
        }
        // An in-memory database, so the cache holds nothing until the view model fills it from the
        // backend.
        val db = Room.inMemoryDatabaseBuilder(app, PokerXDatabase::class.java).allowMainThreadQueries().build()

        val vm = WelroBexViewModel(app, net.api, AppCacheRepository(db.appCacheDao(), net.json))
        eventually { vm.handsFlow.value.size == 2 }
        // The list shows 70 before 30, the reverse of the save order, which is the order the
        // backend returned.
        assertEquals(listOf(70, 30), vm.handsFlow.value.map { it.potSize })

        // A refresh while the network is down reports the failure and keeps the hands shown.
        net.backend.stop()
        vm.loadHands(refresh = true)
        // Waiting for loading to end as well as for the error means the list below is checked only
        // after the failed refresh has settled.
        eventually { vm.errorFlow.value != null && !vm.isLoadingFlow.value }
        assertEquals(listOf(70, 30), vm.handsFlow.value.map { it.potSize })
    }

    /** The recorder sends a finished hand while the network is down: the failure is kept in submitError, nothing crashes. */
    @Test
    fun aHandSentWhileTheNetworkIsDownIsReported() {
        // This view model takes no cache, only the API.
        val recorder = WelroBexViewModel4(app, net.api)
        recorder.setTableType(ChartModelHolder.SIX_HANDED)
        recorder.setStake(WelroBexStake(1, 2))
        recorder.setGameType(BlindLevel.BB100)
        recorder.setHeroPosition(Position2.BTN)
        // The server stops only after the setters, so the submit call is the only step that meets
        // the dead network.
        net.backend.stop()
        recorder.submitHand()
        // The test passes once the error is set and isSubmitting is false; a thrown exception
        // would fail it first.
        eventually { recorder.submitError.value != null && !recorder.isSubmitting.value }
    }
}
