/*
 * Retries a request that got HTTP 403 once, with a fresh access token. intercept spots the
 * rejection, and resolveAccessToken runs refreshes one at a time under lock, reusing a token
 * another thread has already stored. refreshToken posts the stored refresh token on its own
 * OkHttpClient, then hands the reply to parseRefreshResponse on success or to handleRefreshFailure
 * otherwise. New tokens are written to secureStorage and passed to onRefreshed. Every failure path
 * returns null, so the caller gets the original 403, and onLogout fires only from
 * handleRefreshFailure.
 */
package app.auth3

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.RefreshResponse
import com.zalnemex.pokerx.data.network.model.ApiErrorResponse
import okhttp3.Interceptor.Chain as RealInterceptorChain
import app.logging.AppLogger.logger
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.database.SecurePrefsManager
import kotlinx.serialization.json.Json as ApiClient

/**
 * Intercepts HTTP 403 responses and refreshes the session via POST /auth/refresh,
 * then retries the original request with the new access token.
 */
class TokenRefreshInterceptor(
    val secureStorage: SecurePrefsManager,
    val sessionStore: ApiClient,
    val onRefreshed: (LoginResult) -> Any?,
    val onLogout: () -> Unit,
) : Interceptor {

    /**
     * Monitor held across the whole check-then-refresh in resolveAccessToken, so concurrent 403s
     * run at most one refresh call at a time.
     */
    val lock = Any()

    /**
     * A separate client with no interceptors, so the refresh call never passes back through this
     * interceptor; it is built on the first refresh.
     */
    val httpClient: OkHttpClient by lazy { OkHttpClient() }

    override fun intercept(chain: RealInterceptorChain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code != 403) return response
        // A 403 from the refresh endpoint itself is returned as is rather than starting another
        // refresh.
        if (request.url.encodedPath.contains("/auth/refresh")) {
            logger.warn("[TokenAuthenticator] Token refresh request itself returned 403, giving up")
            return response
        }

        // The token just rejected, so a header "Bearer abc" gives "abc". It is null when the
        // request had no Authorization header, which forces a real refresh.
        val failedToken = request.headers["Authorization"]?.removePrefix("Bearer ")
        val newAccessToken = resolveAccessToken(failedToken) ?: return response

        // The first response is closed before the retry so its connection is released; only the
        // retried response reaches the caller.
        response.close()

        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer $newAccessToken")
                .build()
        )
    }

    fun handleRefreshFailure(refreshResponse: Response) {
        // The body can be read only once, so it is read here and used for both the log line and
        // the error-code check.
        val errorBody = refreshResponse.body?.string()
        val status = refreshResponse.code

        logger.warn("[TokenAuthenticator] Token refresh failed with status %d, body=%s", status, errorBody)

        // A 401 whose errorCode is ACCOUNT_BANNED logs out, while a 401 with an unparseable body
        // or any other code keeps the session, as does every status other than 401 and 403.
        val shouldLogout = when (status) {
            403 -> true
            401 -> {
                if (errorBody != null) {
                    try {
                        val code = sessionStore.decodeFromString(ApiErrorResponse.serializer(), errorBody).errorCode
                        code == "INVALID_AUTH_TOKEN"
                                || code == "ACCOUNT_BANNED"
                                || code == "ACCOUNT_DELETED"
                    } catch (_: Exception) {
                        false
                    }
                } else {
                    false
                }
            }
            else -> false
        }

        if (shouldLogout) {
            logger.warn("[TokenAuthenticator] Refresh token rejected by server, logging out")
            onLogout()
        }
    }

    fun parseRefreshResponse(refreshResponse: Response): String? {
        val responseBody = refreshResponse.body?.string()
        if (responseBody == null) {
            logger.warn("[TokenAuthenticator] Refresh succeeded but body was null, keeping session")
            return null
        }

        return try {
            // The decoded wrapper's result holds both tokens with their expiry and issue times.
            val loginResult = sessionStore.decodeFromString(RefreshResponse.serializer(), responseBody).result
            secureStorage.saveTokens(
                loginResult.accessToken,
                loginResult.refreshToken,
                loginResult.atExpiry,
                loginResult.rtExpiry,
                loginResult.issuedAt,
            )
            logger.debug("[TokenAuthenticator] Token refreshed successfully")
            // Runs after saveTokens, so listeners see storage already updated; an exception from
            // either call lands in the catch and yields null.
            onRefreshed(loginResult)
            loginResult.accessToken
        } catch (e: Exception) {
            logger.error(e, "[TokenAuthenticator] Failed to decode refresh response, keeping session")
            null
        }
    }

    fun refreshToken(): String? {
        val refreshToken = secureStorage.getRefreshToken()
        if (refreshToken == null) {
            logger.warn("[TokenAuthenticator] No refresh token in secure storage, keeping session")
            return null
        }

        logger.debug("[TokenAuthenticator] Proceeding to refresh token")

        val body = buildJsonObject {
            put("refresh_token", refreshToken)
        }.toString().toRequestBody("application/json".toMediaType())

        val request = Request.Builder()
            .url((System.getProperty("pokerx.backend.url") ?: "https://api.service.example") + "/auth/refresh")
            .post(body)
            .build()

        // Network errors such as timeouts return null here without logging out.
        val refreshResponse = try {
            httpClient.newCall(request).execute()
        } catch (e: Exception) {
            logger.warn(e, "[TokenAuthenticator] Token refresh failed transiently, keeping session")
            return null
        }

        return try {
            // use closes the refresh response after whichever branch reads its body.
            refreshResponse.use {
                if (it.isSuccessful) {
                    parseRefreshResponse(it)
                } else {
                    handleRefreshFailure(it)
                    null
                }
            }
        } catch (e: Exception) {
            logger.warn(e, "[TokenAuthenticator] Token refresh failed transiently, keeping session")
            null
        }
    }

    // If another caller already replaced the rejected token, reuse the stored one instead of refreshing again.
    fun resolveAccessToken(failedToken: String?): String? {
        // Two requests fail with token A; the first refreshes to B, the second then finds B
        // stored, which differs from A, and retries with B without another refresh call.
        synchronized(lock) {
            if (failedToken != null) {
                val current = secureStorage.getAccessToken()
                if (current != null && current != failedToken) return current
            }
            return refreshToken()
        }
    }
}
