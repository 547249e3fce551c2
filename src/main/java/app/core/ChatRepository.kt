package app.core

import android.content.Context
import app.database.PreferencesManager
import app.logging.AppLogger
import com.zalnemex.pokerx.data.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRepository(
    @JvmField val context: Context,
    @JvmField val apiService: ApiService,
    @JvmField val scope: CoroutineScope,
    @JvmField val pushRepository: PreferencesManager,
) {
    /**
     * Read only inside the launched coroutine, so an unset token fails there, not in the caller of
     * launchUnregister.
     */
    lateinit var pushToken: String

    /**
     * The conversation the chat screen shows now: app.chat.ChatMessageFilter sets it while the screen is open and its
     * dispose callback (app.delegates.DisposeCallback 15) clears it.
     */
    @JvmField
    var conversationKey: String? = null

    /**
     * Registers the device with Pushy and, as the user is logged in, its token with the backend
     * (PushTokenRegistration); called by AuthenticationManager after a login.
     */
    @Suppress("UNCHECKED_CAST")
    fun onUserLoggedIn() {
        scope.launch(Dispatchers.IO, block = PushTokenRegistration(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    fun launchUnregister() {
        scope.launch(Dispatchers.IO) {
            unregisterPushToken(pushToken)
        }
    }

    /**
     * Failures never reach the caller: non-success responses are logged with their HTTP code and
     * exceptions are caught and logged.
     */
    suspend fun unregisterPushToken(token: String) {
        AppLogger.instance.info("[PushNotificationManager] Unregistering push token with backend")
        try {
            val response = apiService.deletePushToken(token, "pushy")
            if (response.isSuccessful) {
                AppLogger.instance.info("[PushNotificationManager] Unregistered Pushy token with backend")
            } else {
                AppLogger.instance.warn(
                    "[PushNotificationManager] Failed to unregister Pushy token: %d",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.instance.error(e, "[PushNotificationManager] Failed to unregister Pushy token")
        }
    }

    companion object
}
