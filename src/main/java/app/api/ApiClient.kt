package app.api

import app.auth3.TokenRefreshInterceptor
import app.database.SecurePrefsManager
import kotlinx.serialization.json.Json

/**
 * The client the session-tracker view models hold for their streamed AI calls (DependencyProvider
 * case 18); the view models cancel its calls when they are cleared.
 */
class ApiClient(
    val securePrefsManager: SecurePrefsManager,
    val tokenRefreshInterceptor: TokenRefreshInterceptor,
    val apiClient: Json,
) {
    fun cancelAll() {}

    fun release() = cancelAll()

    fun close() = cancelAll()
}
