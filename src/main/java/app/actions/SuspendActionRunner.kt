/*
 * Submits a report through the view model's API and reports progress on its events channel and
 * submitted flag. Submitting is sent and the flag cleared before the call. Success sends Finished
 * and sets the flag. An error sends Finished, logs it, then sends Failed.
 */
package app.actions

import network.ApiCaller
import app.api.ApiSuccess
import app.api.ErrorResult
import social.ReportEvent
import social.ReportReason
import app.chat.ReportViewModel
import app.chat.type
import timber.log.Timber

// The built half of SuspendActionRunner: the members whose callers build (the report submit); the others wait in
// src/unbuilt/java/app/actions/SuspendActionRunner.kt.
class SuspendActionRunner {

    suspend fun submitReport(viewModel: ReportViewModel, reason: ReportReason, details: String) {
        val submitted = viewModel.isSubmitted
        val events = viewModel.events
        events.trySend(ReportEvent.Submitting)
        // The flag stays false throughout the call and on failure.
        submitted.value = false
        val result = ApiCaller.safeApiCall {
            viewModel.api.createReport(reason, details)
        }
        if (result is ApiSuccess) {
            events.trySend(ReportEvent.Finished)
            submitted.value = true
        }
        if (result is ErrorResult) {
            val error: Throwable = result.error
            events.trySend(ReportEvent.Finished)
            Timber.e(error, "[ReportViewModel] submitReport failed for %s/%s", viewModel.target.type, viewModel.targetId)
            // Falls back to an empty message when the error has none.
            events.trySend(ReportEvent.Failed(error.message ?: ""))
        }
    }
}
