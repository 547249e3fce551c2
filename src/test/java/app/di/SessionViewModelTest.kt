/*
 * Builds an AuthenticationManager by hand over an in-memory Room database, one IO coroutine scope
 * and the test network, then moves SessionViewModel through three states: no login, a login, and a
 * login flag cleared directly in preferences. The main looper is drained after each step before
 * loggedIn is read. The Purchases checks show that login identifies the user to RevenueCat and the
 * forced logout returns it to the anonymous ID.
 */
package app.di

import android.os.Looper
import androidx.room.Room
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.SubscriptionManager
import app.core.UserMetricManager
import app.database.PreferencesManager
import backend.AppNetwork
import com.revenuecat.purchases.Purchases
import com.zalnemex.pokerx.data.local.PokerXDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session view model follows the stored login flag; when it turns false (a forced logout) it logs the user out. */
@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = PreferencesManager(context, net.json)
    private val chat = ChatRepository(context, net.api, scope, prefs)
    private val auth = AuthenticationManager(
        context, prefs, net.securePrefs, Room.inMemoryDatabaseBuilder(context, PokerXDatabase::class.java).build(),
        chat, UserMetricManager(net.api, prefs, chat, scope), SubscriptionManager(context, net.api, scope, prefs), scope,
    )

    @After fun stop() = net.backend.stop()

    @Test
    fun loginShowsAndForcedLogoutEndsTheSession() {
        val vm = SessionViewModel(auth)
        idle()
        assertEquals(false, vm.loggedIn.value)

        auth.onLogin(net.signUp("bob@example.com", "bob"))
        idle()
        assertEquals(true, vm.loggedIn.value)
        assertFalse(Purchases.sharedInstance.appUserID.startsWith("\$RCAnonymous"))

        // The flag is written straight to preferences instead of calling a logout method, so the
        // view model has to notice the change and log out on its own.
        prefs.putBoolean2("is_user_logged_in", false)
        idle()
        assertEquals(false, vm.loggedIn.value)
        assertEquals("\$RCAnonymousID", Purchases.sharedInstance.appUserID)
    }

    /**
     * Robolectric's main looper is paused in tests, so work posted to it runs only when idle is
     * called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
