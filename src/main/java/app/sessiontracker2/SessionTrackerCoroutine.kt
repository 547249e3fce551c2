/*
 * Runs one background job of the session tracker view model for each instance, chosen by kind. The
 * report-read job builds a JSON payload from the settings store and streams it from the server. It
 * hands each event to a SessionEventCollector, which updates the view model's report state and
 * flags.
 */
package app.sessiontracker2

import app.api.ApiError
import app.format.FormatUtil.getErrorMessage
import app.json.toJsonObject
import app.logging.AppLogger
import app.media.AnalyticsHolder
import app.welvaro.EventStreams
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject

/**
 * kind selects the job: 0 watches shared signals, 1 streams a report read, 2 loads sessions, 3
 * reloads from scratch, 4 loads settings, 5 syncs settings, any other value syncs from the server.
 * The kinds that build (0 to 2); the others, and the else, wait in
 * src/unbuilt/java/app/sessiontracker2/SessionTrackerCoroutine.kt.
 */
class SessionTrackerCoroutine(
    private val viewModel: SessionTrackerViewModel2,
    private val kind: Int,
) {
    suspend fun run() = when (kind) {
        0 -> {
            // collect suspends while the shared flow is active, so this job lasts until it is
            // cancelled.
            EventStreams.sharedEventFlowView.collect(SessionEventCollector(viewModel, 0))
        }

        1 -> reportRead()
        2 -> viewModel.loadSessions()
        else -> Unit
    }

    private suspend fun reportRead() {
        val context = viewModel.context
        val pending = viewModel.reportReadPending
        val loading = viewModel.reportReadLoading
        val inProgress = viewModel.reportReadInProgress
        val payload = try {
            viewModel.settingsStore.buildReport().toJsonObject()
        } catch (e: Exception) {
            inProgress.value = false
            pending.value = false
            viewModel.reportStreamState.value = null
            AppLogger.d(e, "[SessionTrackerViewModel] report-read envelope build failed")
            viewModel.postError(getErrorMessage(context, e))
            return
        }
        AnalyticsHolder.analytics.logEvent("session_read_generated", null)
        try {
            viewModel.requestHandler.stream(
                path = "/session-tracker-ai/report-read/stream",
                body = payload,
                serializer = JsonObject.serializer(),
            ).collect(SessionEventCollector(viewModel, 1))
            // resetSession runs only after the stream completes without throwing.
            viewModel.resetSession()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            pending.value = false
            loading.value = false
            inProgress.value = false
            // A subscription error sets the flag instead of posting a message.
            if (e is ApiError && e.code == "SUBSCRIPTION_REQUIRED") {
                viewModel.subscriptionRequired.value = true
            } else {
                viewModel.postError(getErrorMessage(context, e))
            }
        }
    }
}
