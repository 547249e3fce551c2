/*
 * A test of AuthenticationManager.onLogin fed by a real email login against the test backend. The
 * fields build one scope, one PreferencesManager and one ChatRepository, and these are shared by
 * the user metric, subscription and authentication managers. After onLogin the test checks the
 * logged-in flag, the user id and the stored access token, and that the billing SDK uses the user
 * id. It also checks that one push token and one login metric reach the backend.
 */
package app.core

import androidx.room.Room
import app.api.ApiSuccess
import app.api.SafeApiCall
import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import com.revenuecat.purchases.Purchases
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.LoginResponse
import com.zalnemex.pokerx.data.model.request.LoginEmailRequest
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

/** Log in against the backend stand-in and hand the result to AuthenticationManager, as the login screen does. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope every manager
     * shares.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = PreferencesManager(context, net.json)
    private val chat = ChatRepository(context, net.api, scope, prefs)
    /**
     * An in-memory Room database, so nothing is kept between runs.
     */
    private val auth = AuthenticationManager(
        context, prefs, net.securePrefs, Room.inMemoryDatabaseBuilder(context, PokerXDatabase::class.java).build(),
        chat, UserMetricManager(net.api, prefs, chat, scope), SubscriptionManager(context, net.api, scope, prefs), scope,
    )

    @After fun stop() = net.backend.stop()

    /**
     * safeApiCall wraps the response. The cast in the test fails with ClassCastException if the
     * login did not succeed.
     */
    private fun login(password: String) =
        runBlocking { SafeApiCall.safeApiCall { net.api.authLoginEmail(LoginEmailRequest("ann@example.com", password)) } }

    @Test
    fun loginStoresTheSessionAndReachesBillingPushAndMetrics() {
        val user = net.signUp("ann@example.com", "ann", password = "secret").user
        val result = ((login("secret") as ApiSuccess<*>).data as LoginResponse).result
        // onLogin gets the result of the login call, as it would after a login on screen.
        auth.onLogin(result)
        assertTrue(prefs.prefs.getBoolean("is_user_logged_in", false))
        assertEquals(user.id, prefs.getUserId())
        assertEquals(result.accessToken, net.securePrefs.getAccessToken())
        // The billing SDK's app user id must become the logged-in user's id.
        assertEquals(user.id, Purchases.sharedInstance.appUserID)
        // The push token and the login metrics reach the backend with the stored token.
        eventually { net.backend.pushTokens.size == 1 && net.backend.metrics.singleOrNull()?.second?.isLoginEvent == true }
    }
}
