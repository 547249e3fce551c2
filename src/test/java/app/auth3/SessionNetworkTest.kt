/*
 * Checks that API requests carry the stored access token. With no token saved, the subscription
 * sync returns 403. After the signed-up user's tokens are saved, it returns 200, and the logout
 * callback is never fired.
 */
package app.auth3

import backend.AppNetwork
import com.zalnemex.pokerx.data.model.LoginResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The header interceptor against the backend stand-in (the refresh and forced logout: AppComponentTest). */
@RunWith(RobolectricTestRunner::class)
class SessionNetworkTest {
    private var logouts = 0
    private val net = AppNetwork(onLogout = { logouts++ })
    private val prefs = net.securePrefs

    @After fun stop() = net.backend.stop()

    private fun store(login: LoginResult) =
        prefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)

    /**
     * Blocks the test thread and keeps only the HTTP status code of the reply.
     */
    private fun sync() = runBlocking { net.api.syncSubscriptions().code() }

    @Test
    fun headerInterceptorSendsTheStoredAccessToken() {
        val login = net.signUp("ann@example.com", "ann")
        assertEquals(403, sync())
        store(login)
        assertEquals(200, sync())
        assertEquals(0, logouts)
    }
}
