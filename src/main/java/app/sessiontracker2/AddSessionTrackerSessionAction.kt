/*
 * Sends a session add request through SafeApiCall. On success it stores the returned session and
 * setting, emits a sessions-changed event, optionally arms a review, and passes the stored session
 * to the callback. A call failure or a persistence failure is logged and submitted as a formatted
 * error message. After either branch, the saving flag is set to false and the error state is
 * cleared.
 */
package app.sessiontracker2

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.coroutine.ApiCallSuspendLambda
import app.format.FormatUtil
import app.logging.AppLogger
import app.welvaro.EventStreams
import app.welvaro.SessionsChangedEvent
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerSessionResponse

suspend fun addSessionTrackerSessionAction(addSessionTrackerSessionViewModel: SessionEntryViewModel, initialBuyInText: String, json: kotlinx.serialization.json.JsonObject, callback: (SessionTrackerSessionModel) -> Unit) {
    val response = SafeApiCall.safeApiCall(
            client = SafeApiCall.httpClient,
            apiCall = ApiCallSuspendLambda(addSessionTrackerSessionViewModel, initialBuyInText, json, null, 12)
        )
    when (response) {
            is ApiSuccess -> {
                // The cast sits outside the try below, so a payload of another type is not caught
                // by its handler.
                val data = response.data as UpdateSessionTrackerSessionResponse
                try {
                    // The repository's returned session, not data.result, is what the review
                    // manager and the callback receive.
                    val updatedSession = addSessionTrackerSessionViewModel.sessionRepository.upsertSession(data.result)
                    addSessionTrackerSessionViewModel.settingRepository.upsertSetting(data.setting)
                    // tryEmit does not suspend; if the shared flow cannot take the event, it
                    // returns false and the event is dropped.
                    EventStreams.sharedEventFlow.tryEmit(SessionsChangedEvent)
                    if (addSessionTrackerSessionViewModel.reviewEnabledState.value) {
                        addSessionTrackerSessionViewModel.reviewManager.maybeArmReview(updatedSession)
                    }
                    // The callback runs inside the try, so an exception it throws is also logged
                    // and submitted as a persist failure.
                    callback.invoke(updatedSession)
                } catch (exception: Exception) {
                    AppLogger.d(exception, "[SessionTrackerAddSessionViewModel] callUpdate persist failed")
                    addSessionTrackerSessionViewModel.submit(FormatUtil.getErrorMessage(addSessionTrackerSessionViewModel.context, exception))
                }
            }
            is ErrorResult -> {
                val err = response.error
                AppLogger.d(err, "[SessionTrackerAddSessionViewModel] callUpdate failed")
                addSessionTrackerSessionViewModel.submit(FormatUtil.getErrorMessage(addSessionTrackerSessionViewModel.context, err))
            }
        }
    
        // This is reached after both branches, so the saving indicator is cleared whether the call
        // succeeded or failed.
        val loadingState = addSessionTrackerSessionViewModel.savingState
        val bool = false
        loadingState.value = bool
    
        addSessionTrackerSessionViewModel.errorState.value = null
}
