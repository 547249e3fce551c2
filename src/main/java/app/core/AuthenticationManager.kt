/*
 * Runs the login and logout side effects for the signed-in user. On login, it first saves the
 * login flags, the user id, the user as JSON and the tokens. It then sets the analytics user, logs
 * in to subscriptions, submits a metrics request, emits a login event and notifies the chat
 * repository. Logout signs out of subscriptions and clears the local database in the background.
 */
package app.core

import app.logging.AppLogger
import android.content.Context
import app.database.PreferencesManager
import app.database.SecurePrefsManager
import app.media.AnalyticsHolder
import app.media.LocaleProvider
import app.welvaro.EventStreams
import app.welvaro.LoginEvent
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthenticationManager(
    private val context: Context,
    val preferences: PreferencesManager,
    private val tokenStore: SecurePrefsManager,
    private val database: PokerXDatabase,
    private val sessionListener: ChatRepository,
    private val metricsTracker: UserMetricManager,
    private val subscriptionManager: SubscriptionManager,
    private val scope: CoroutineScope
) {
    fun onLogin(loginResult: LoginResult) {
        val user = loginResult.user
        AppLogger.info("[AuthenticationManager] Perform login for user: %s".format(user.id))
        // Persisting happens first, so the stored user and tokens are written before any of the
        // later calls run.
        storeLoginResult(loginResult)
        
        val userId = user.id
        AnalyticsHolder.analytics.setUserId(userId)
        
        subscriptionManager.logIn(user.id)
        
        // buildRequest can return null, in which case no metrics request is submitted.
        val request = metricsTracker.buildRequest(true, false)
        if (request != null) {
            metricsTracker.submit(request)
        }
        
        EventStreams.sharedEventFlow.tryEmit(LoginEvent)
        sessionListener.onUserLoggedIn()
    }

    fun logout() {
        AppLogger.info("[AuthenticationManager] Perform logout")
        subscriptionManager.logOut()
        // The tables are cleared in a coroutine on the injected scope, so logout returns before
        // the clearing finishes.
        scope.launch {
            database.clearAllTables()
        }
    }

    fun storeLoginResult(loginResult: LoginResult) {
        AppLogger.info("[AuthenticationManager] Storing login result")
        preferences.putBoolean2("is_user_logged_in", true)
        preferences.putBoolean2("has_ever_logged_in", true)
        
        val user = loginResult.user
        preferences.putString2("user_id", user.id)
        
        // The whole user is stored as JSON under user_result through the raw editor with apply,
        // which writes to disk asynchronously.
        val userJson = preferences.json.encodeToString(UserResult.serializer(), user)
        preferences.prefs.edit().putString("user_result", userJson).apply()
        
        tokenStore.saveTokens(
            loginResult.accessToken,
            loginResult.refreshToken,
            loginResult.atExpiry,
            loginResult.rtExpiry,
            loginResult.issuedAt
        )
        
        // The user's language code is applied only when LocaleProvider reports that it is
        // supported; otherwise the current locale is kept.
        if (LocaleProvider.isSupported(user.languageCode)) {
            LocaleProvider.setLanguage(user.languageCode)
        }
    }

    /** Writes the stored login flag (read by SessionViewModel). */
    fun updateLoggedIn(loggedIn: Boolean) {
        preferences.putBoolean2("is_user_logged_in", loggedIn)
    }
}
