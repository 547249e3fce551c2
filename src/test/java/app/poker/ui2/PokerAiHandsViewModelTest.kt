/*
 * Seeds the backend with thirty saved hands, h1 to h30, for the signed-up user and pages through
 * them with PokerAiHandsViewModel. A reset refresh loads the first 25 and sets hasMore; a further
 * refresh appends the last five, clears hasMore and keeps the backend's order. With the backend
 * stopped, a reset refresh must send an error on the errors channel and leave all 30 hands listed.
 */
package app.poker.ui2

import androidx.room.Room
import app.cache.AppCacheRepository
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The saved poker-AI hands listed page by page from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PokerAiHandsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private val db = Room.inMemoryDatabaseBuilder(context, PokerXDatabase::class.java).build()

    @After fun stop() {
        net.backend.stop()
        db.close()
    }

    @Test
    fun savedHandsArePagedInOrder() {
        val login = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)
        net.backend.pokerAIHands += (1..30).map {
            PokerAIHandResult("h$it", login.user.id, "cash", null, "6handed", false, "BTN", listOf("As", "Kd"),
                listOf("SB", "BB", "UTG", "MP", "CO", "BTN"), List(6) { 100.0 }, null, emptyList(), emptyList(), null, 1.5,
                null, "", null, null, false, "c", "u")
        }
        val vm = PokerAiHandsViewModel(context, net.api, AppCacheRepository(db.appCacheDao(), net.json))

        vm.refresh(resetList = true)
        // The first page holds 25 of the 30; loading must be false as well, so the next refresh is
        // not issued while the first is still running.
        eventually { vm.hands.value.size == 25 && !vm.loading.value }
        assertTrue(vm.hasMore.value)
        vm.refresh(resetList = false)
        eventually { vm.hands.value.size == 30 && !vm.loading.value }
        assertFalse(vm.hasMore.value)
        assertEquals((1..30).map { "h$it" }, vm.hands.value.map { it.id })

        // A refresh while the network is down reports the failure and keeps the hands listed.
        net.backend.stop()
        vm.refresh(resetList = true)
        var error: String? = null
        // error keeps the first value received, since tryReceive returns nothing once the channel
        // is empty; loading must also be false before the list is checked.
        eventually { error = error ?: vm.errors.tryReceive().getOrNull(); error != null && !vm.loading.value }
        assertEquals((1..30).map { "h$it" }, vm.hands.value.map { it.id })
    }
}
