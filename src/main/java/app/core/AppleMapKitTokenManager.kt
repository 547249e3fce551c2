/*
 * Fetches a map token from the backend and caches it in memory together with its expiry. A mutex
 * makes callers take turns, so while one fetch is running, the others wait and then see the cached
 * token. A cached token is reused only while more than 60 seconds remain before it expires. Any
 * failure returns null and leaves the earlier cache as it was.
 */
package app.core

import app.logging.AppLogger
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant

class AppleMapKitTokenManager(private val api: ApiService) {
    private var token: String? = null
    private var tokenExpiry: Instant? = null
    private val mutex = Mutex()

    suspend fun fetchToken(): String? {
        return mutex.withLock {
            val now = Instant.now()
            // The 60-second margin forces an early refresh. For example, if the expiry is
            // 12:00:00, a call at 11:59:30 checks whether 12:00:30 is before expiry, which it is
            // not, so a new token is fetched.
            if (token != null && tokenExpiry != null && now.plusSeconds(60) < tokenExpiry!!) {
                // Because withLock is inline, this return leaves fetchToken directly while still
                // releasing the lock.
                return token
            }
            return try {
                val response = api.getAppleMapKitToken(CAPACITOR_URL)
                if (!response.isSuccessful) {
                    AppLogger.error("[AppleMapKitTokenManager] failed to fetch token: %d".format(response.code()))
                    return null
                }
                val body = response.body() ?: return null
                // If expiresAt cannot be parsed, the call returns null before anything is stored,
                // so a token is never cached without a known expiry.
                val expiry = try {
                    Instant.parse(body.result.expiresAt)
                } catch (e: Exception) {
                    AppLogger.error(e, "[AppleMapKitTokenManager] failed to parse expiresAt: %s".format(body.result.expiresAt))
                    return null
                }
                // The token and its expiry are written together, only after both the response and
                // the parse have succeeded.
                this.token = body.result.token
                this.tokenExpiry = expiry
                AppLogger.info("[AppleMapKitTokenManager] fetched new token, expires at %s".format(expiry))
                return this.token
            } catch (e: Exception) {
                AppLogger.error(e, "[AppleMapKitTokenManager] failed to fetch token")
                null
            }
        }
    }

    /** The name the map's start (ViewModelCoroutineTask 10) asks for the token by. */
    suspend fun getToken(): String? = fetchToken()

    companion object {
        const val CAPACITOR_URL = "https://appassets.androidplatform.net"
    }
}
