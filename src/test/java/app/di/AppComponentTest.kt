/*
 * Takes the API service, authentication manager and token store out of the application's own
 * component, so the production wiring is exercised rather than hand-built objects. After login the
 * backend expires access tokens; a 200 then shows the client refreshed and stored a new token
 * while the login flag stayed true. After a ban the refresh is rejected, the call ends in 403 and
 * the stored login flag turns false.
 */
package app.di

import app.core.AuthenticationManager
import app.database.SecurePrefsManager
import app.provider2.ValueProvider
import backend.AppNetwork
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The application's component (ApplicationComponentManager) wires the network to the backend the
 * pokerx.backend.url setting names: an expired token is refreshed and the session kept; a rejected
 * refresh logs the user out through the stored login flag.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun componentNetworkRefreshesTheTokenAndLogsOutARejectedSession() {
        val net = AppNetwork()
        try {
            // The providers hand back untyped values, so each is cast to the type the test drives.
            val component = (RuntimeEnvironment.getApplication() as ValueProvider).provideValue() as AppComponent
            val api = component.lazyProvider6.get() as ApiService
            val auth = component.lazyProvider2.get() as AuthenticationManager
            val tokens = component.serviceProvider3.get() as SecurePrefsManager
            auth.onLogin(net.signUp("ann@example.com", "ann"))
            val first = tokens.getAccessToken()

            net.backend.expireAccessTokens()
            assertEquals(200, runBlocking { api.syncSubscriptions() }.code())
            assertNotEquals(first, tokens.getAccessToken())
            assertTrue(auth.preferences.prefs.getBoolean("is_user_logged_in", false))

            net.backend.ban("ann")
            assertEquals(403, runBlocking { api.syncSubscriptions() }.code())
            assertFalse(auth.preferences.prefs.getBoolean("is_user_logged_in", true))
        } finally {
            // AppNetwork is created inside the test rather than as a field, so its backend is
            // stopped here in finally.
            net.backend.stop()
        }
    }
}
