/*
 * Asks the backend to sync subscriptions, making up to three attempts and stopping at the first
 * HTTP success. Both non-success responses and thrown errors are logged and retried. If every
 * attempt fails, run still returns normally without reporting the failure.
 */
package app.core

import app.logging.AppLogger
import kotlinx.coroutines.delay

class SyncSubscriptionsJob(private val repository: SubscriptionManager) {
    suspend fun run() {
        var attempt = 0
        val maxAttempts = 3

        while (attempt < maxAttempts) {
            try {
                val response = repository.api.syncSubscriptions()
                if (response.isSuccessful) {
                    AppLogger.info("[SubscriptionManager] Synced subscriptions with backend")
                    return
                } else {
                    AppLogger.warn("[SubscriptionManager] Failed to sync subscriptions: HTTP %d".format(response.code()))
                }
            } catch (e: Throwable) {
                AppLogger.error(e, "[SubscriptionManager] Failed to sync subscriptions")
            }
            // linear backoff between attempts
            if (attempt < maxAttempts - 1) {
                // The delay grows linearly: 2000 ms after attempt 0 and 4000 ms after attempt 1,
                // with no delay after the final attempt.
                delay((2000L * (attempt + 1)))
            }
            attempt++
        }
    }
}
