/*
 * Wires MainViewModel from hand-built managers that share one preferences store, in-memory
 * database and IO scope, all calling the test backend through net.api. The first test logs in,
 * proves the session works by registering a push token, logs out, then expects the same call to be
 * refused with 403, the login flag cleared and RevenueCat back to its anonymous ID. The second
 * sets only the login flag, with no tokens stored, and checks that logout still clears it. The
 * third bookmarks a newly created post and reads the user's bookmarks back from the backend.
 */
package app.main

import androidx.room.Room
import app.cache.AppCacheRepository
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.MediaUploader
import app.core.SubscriptionManager
import app.core.UserMetricManager
import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import com.revenuecat.purchases.Purchases
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.request.CreatePushTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Log out from the main screens' view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = PreferencesManager(context, net.json)
    private val chat = ChatRepository(context, net.api, scope, prefs)
    private val db = Room.inMemoryDatabaseBuilder(context, PokerXDatabase::class.java).build()
    private val metrics = UserMetricManager(net.api, prefs, chat, scope)
    private val auth = AuthenticationManager(context, prefs, net.securePrefs, db, chat, metrics, SubscriptionManager(context, net.api, scope, prefs), scope)

    @After fun stop() = net.backend.stop()

    /**
     * Returns only the HTTP status, so a working session (200) can be compared with a dropped one
     * (403).
     */
    private fun pushToken() = runBlocking { net.api.registerPushToken(CreatePushTokenRequest("t", "android")).code() }

    @Test
    fun logoutEndsTheSessionAtTheBackendAndOnTheDevice() {
        auth.onLogin(net.signUp("ann@example.com", "ann"))
        assertEquals(200, pushToken())
        val vm = MainViewModel(prefs, net.securePrefs, net.api, chat, metrics, auth, AppCacheRepository(db.appCacheDao(), net.json), MediaUploader(context, net.json))

        vm.logout()
        // Polled: with a stored token the flag is cleared only after logout's background work,
        // unlike the tokenless case below, which is checked as soon as logout returns.
        eventually { !prefs.prefs.getBoolean("is_user_logged_in", false) }
        // The backend dropped the session: the old token is refused and cannot be refreshed.
        assertEquals(403, pushToken())
        assertEquals("\$RCAnonymousID", Purchases.sharedInstance.appUserID)
    }

    @Test
    fun logoutWithoutAStoredTokenStillEndsTheSessionOnTheDevice() {
        prefs.putBoolean2("is_user_logged_in", true)
        val vm = MainViewModel(prefs, net.securePrefs, net.api, chat, metrics, auth, AppCacheRepository(db.appCacheDao(), net.json), MediaUploader(context, net.json))

        vm.logout()
        // Read at once, with no polling: with no token stored, the flag is already false when
        // logout returns.
        assertEquals(false, prefs.prefs.getBoolean("is_user_logged_in", true))
    }

    @Test
    fun bookmarkPostBookmarksItAtTheBackend() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        auth.onLogin(ann)
        val post = net.api.createPost(CreatePostRequest("Shove", "72o", mediaItems = emptyList())).body()!!.result
        val vm = MainViewModel(prefs, net.securePrefs, net.api, chat, metrics, auth, AppCacheRepository(db.appCacheDao(), net.json), MediaUploader(context, net.json))
        var done: Boolean? = null

        // The callback may run on another thread; done stays null until it fires, and eventually
        // waits for that.
        vm.bookmarkPost(post.id) { done = it }
        eventually { done != null }
        assertTrue(done!!)
        // Limit 20, offset 0: the first page of the user's bookmarks should hold only this post.
        val listed = net.api.getUserPostBookmarks(ann.user.id, 20, 0).body()!!.results
        assertEquals(listOf(post.id), listed.map { it.postResult.id })
    }
}
