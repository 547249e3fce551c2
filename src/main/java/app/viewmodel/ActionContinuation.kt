/*
 * Sends one user's metrics through manager.api.updateUserMetrics as a suspend action run in a
 * coroutine scope. A response that is not successful is logged with its status code, and any
 * thrown Exception is logged as well. Neither is rethrown.
 */
package app.viewmodel

import app.core.UserMetricManager
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend action of UserMetricManager.submit (kind 16, the only kind): sends the metrics of one
 * user to the backend; failures are logged and dropped.
 */
class ActionContinuation(
    val manager: UserMetricManager,
    val userId: String,
    val request: UpdateUserMetricRequest,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = manager.api.updateUserMetrics(userId, request)
            // response.code() is the HTTP status, so a 500 logs "Failed to update user metrics:
            // 500".
            if (!response.isSuccessful) {
                AppLogger.warn("[UserMetricManager] Failed to update user metrics: %d", response.code())
            }
        } catch (e: Exception) {
            AppLogger.error(e, "[UserMetricManager] Failed to update user metrics")
        }
    }
}
