/*
 * Registers a device push token with the backend inside a coroutine. It records the token in the
 * ChatRepository's pushToken only after a successful response. An HTTP error or a thrown exception
 * leaves the previous pushToken in place and is only logged, so the caller never sees a failure.
 */
package app.dispatch

import app.core.ChatRepository
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.request.CreatePushTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend action of the push notification manager (kind 20, the only kind): registers the Pushy
 * device token with the backend and keeps it as the token to unregister at logout; failures are
 * logged and dropped.
 */
class MultiStateSuspendLambda(
    val manager: ChatRepository,
    val token: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = manager.apiService.registerPushToken(CreatePushTokenRequest(token, "pushy"))
            // isSuccessful covers 2xx codes only. A response such as 401 takes the warn branch,
            // which logs the numeric code and returns normally.
            if (response.isSuccessful) {
                manager.pushToken = token
                AppLogger.info("[PushNotificationManager] Registered Pushy token with backend")
            } else {
                AppLogger.warn("[PushNotificationManager] Failed to register Pushy token: %d", response.code())
            }
        } catch (e: Exception) {
            AppLogger.error(e, "[PushNotificationManager] Failed to register Pushy token")
        }
    }
}
