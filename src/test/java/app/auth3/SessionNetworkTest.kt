package app.auth3

import app.database.SecurePrefsManager
import backend.BackendStandIn
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.request.OTPCheckRequest
import com.zalnemex.pokerx.data.model.request.OTPSendEmailRequest
import com.zalnemex.pokerx.data.model.request.SignupRequest
import com.zalnemex.pokerx.data.network.ApiService
import hm.HeaderInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The OkHttp client as the app builds it (header, then refresh interceptor) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionNetworkTest {
    private val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
    private val prefs = SecurePrefsManager(RuntimeEnvironment.getApplication())
    private val json = Json { ignoreUnknownKeys = true }
    private val refreshed = mutableListOf<LoginResult>()
    private var logouts = 0
    private val client = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(prefs))
        .addInterceptor(TokenRefreshInterceptor(prefs, json, { refreshed += it }, { logouts++ }))
        .build()
    private val api = Retrofit.Builder().baseUrl(backend.url).client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build().create(ApiService::class.java)

    @After fun stop() = backend.stop()

    private fun signUp(email: String, pokerxId: String): LoginResult = runBlocking {
        val otpId = api.sendOTPEmail(OTPSendEmailRequest("email", email = email)).body()!!.result.id
        api.checkOTP(OTPCheckRequest(otpId, backend.lastOtp!!))
        api.authSignup(SignupRequest(otpId = otpId, pokerxId = pokerxId, password = "pw", countryCode = "FR",
            dateOfBirth = "1990-01-01", gender = "male", bio = "")).body()!!.result
    }

    private fun store(login: LoginResult) =
        prefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)

    private fun sync() = runBlocking { api.syncSubscriptions().code() }

    @Test
    fun headerInterceptorSendsTheStoredAccessToken() {
        val login = signUp("ann@example.com", "ann")
        assertEquals(403, sync())
        store(login)
        assertEquals(200, sync())
        assertEquals(0, logouts)
    }

    @Test
    fun a403RefreshesTheTokensAndRetries() {
        val login = signUp("ann@example.com", "ann")
        store(login)
        backend.expireAccessTokens()
        assertEquals(200, sync())
        assertNotEquals(login.accessToken, prefs.getAccessToken())
        assertEquals(listOf(prefs.getAccessToken()), refreshed.map { it.accessToken })
        assertEquals(0, logouts)
    }

    @Test
    fun aBannedOrDeletedAccountIsLoggedOut() {
        store(signUp("ann@example.com", "ann"))
        backend.ban("ann")
        assertEquals(403, sync())
        assertEquals(1, logouts)
        val bob = signUp("bob@example.com", "bob")
        store(bob)
        assertEquals(200, runBlocking { api.deleteUser(bob.user.id) }.code())
        assertEquals(403, sync())
        assertEquals(2, logouts)
    }
}
