/*
 * Runs on every OkHttp call and reads the token afresh each time, so a token stored or cleared in
 * the meantime applies to the next request.
 */
package hm

import app.database.SecurePrefsManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token with every request as "Authorization: Bearer <token>"; while no
 * token is stored, requests go out unchanged.
 */
class HeaderInterceptor(private val securePrefsManager: SecurePrefsManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = securePrefsManager.getAccessToken() ?: return chain.proceed(request)
        // header replaces any Authorization value already on the request instead of adding a
        // second one.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
    }
}
