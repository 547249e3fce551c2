package app.auth3

import backend.AppNetwork
import com.zalnemex.pokerx.data.model.LoginResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The header and token refresh interceptors against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionNetworkTest {
    private val refreshed = mutableListOf<LoginResult>()
    private var logouts = 0
    private val net = AppNetwork({ refreshed += it }, { logouts++ })
    private val prefs = net.securePrefs

    @After fun stop() = net.backend.stop()

    private fun store(login: LoginResult) =
        prefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)

    private fun sync() = runBlocking { net.api.syncSubscriptions().code() }

    @Test
    fun headerInterceptorSendsTheStoredAccessToken() {
        val login = net.signUp("ann@example.com", "ann")
        assertEquals(403, sync())
        store(login)
        assertEquals(200, sync())
        assertEquals(0, logouts)
    }

    @Test
    fun a403RefreshesTheTokensAndRetries() {
        val login = net.signUp("ann@example.com", "ann")
        store(login)
        net.backend.expireAccessTokens()
        assertEquals(200, sync())
        assertNotEquals(login.accessToken, prefs.getAccessToken())
        assertEquals(listOf(prefs.getAccessToken()), refreshed.map { it.accessToken })
        assertEquals(0, logouts)
    }

    @Test
    fun aBannedOrDeletedAccountIsLoggedOut() {
        store(net.signUp("ann@example.com", "ann"))
        net.backend.ban("ann")
        assertEquals(403, sync())
        assertEquals(1, logouts)
        val bob = net.signUp("bob@example.com", "bob")
        store(bob)
        assertEquals(200, runBlocking { net.api.deleteUser(bob.user.id) }.code())
        assertEquals(403, sync())
        assertEquals(2, logouts)
    }
}
