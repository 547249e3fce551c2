package backend

import android.os.Looper
import app.auth3.TokenRefreshInterceptor
import app.database.SecurePrefsManager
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
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * For tests: the backend stand-in on a free port, the "pokerx.backend.url" setting pointed at it,
 * and ApiService over an OkHttp client built as the app's Hilt graph builds it (header, then token
 * refresh interceptor).
 */
class AppNetwork(onRefreshed: (LoginResult) -> Unit = {}, onLogout: () -> Unit = {}) {
    // The property is set right after the server starts, so anything that reads it while building
    // the app sees this server.
    val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }
    val securePrefs = SecurePrefsManager(RuntimeEnvironment.getApplication())
    val json = Json { ignoreUnknownKeys = true }
    // The interceptors run in the order added: the header interceptor first, then the token
    // refresh interceptor. The converter uses the same lenient Json that tests can reuse.
    val api: ApiService = Retrofit.Builder().baseUrl(backend.url)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(securePrefs))
                .addInterceptor(TokenRefreshInterceptor(securePrefs, json, onRefreshed, onLogout))
                .build()
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build().create(ApiService::class.java)

    /** Signs up through the e-mail OTP, reading the code the stand-in sent. */
    fun signUp(email: String, pokerxId: String, password: String = "pw"): LoginResult = runBlocking {
        // The OTP id from this call is passed to both the check and the sign-up. A missing body or
        // code throws NullPointerException and fails the calling test.
        val otpId = api.sendOTPEmail(OTPSendEmailRequest("email", email = email)).body()!!.result.id
        api.checkOTP(OTPCheckRequest(otpId, backend.lastOtp!!))
        api.authSignup(SignupRequest(otpId = otpId, pokerxId = pokerxId, password = password, countryCode = "FR",
            dateOfBirth = "1990-01-01", gender = "male", bio = "")).body()!!.result
    }
}

/** Runs the main looper (where viewModelScope resumes) until [done] holds, for at most 30 s, and asserts it. */
fun eventually(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    // The condition is checked before each round, so a condition that already holds returns
    // without running the looper.
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // The condition is checked once more after the loop, so a 30 s timeout fails through
    // assertTrue.
    assertTrue(done())
}
