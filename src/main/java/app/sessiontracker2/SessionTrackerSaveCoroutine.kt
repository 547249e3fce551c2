/*
 * Saves a new session tracker session for the setup view model: the case id selects the work, and
 * only case 0 does any. Case 0 calls the API, stores the returned session and setting through the
 * view model's repositories, then notifies listeners and the callback. Any failure becomes a
 * message passed to the view model's submit. Both outcomes then clear the saving and error state.
 */
package app.sessiontracker2

import app.api.ApiError
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.coroutine.ApiCallContinuation
import app.media.AnalyticsHolder
import app.logging.AppLogger
import app.format.FormatUtil
import app.welvaro.EventStreams
import app.welvaro.SessionTrackerUpdated
import com.zalnemex.pokerx.data.model.CreateSessionTrackerLocationResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerSessionResponse
import com.zalnemex.pokerx.data.model.CreateSessionTrackerTournamentResponse
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.UpdateSessionTrackerLiveResponse
import kotlinx.coroutines.flow.update

/**
 * Runs one of four session tracker save requests, selected by [caseId]:
 * calls the API, stores the returned model and setting, then updates the screen state.
 * The add-session case (0) builds; the location, live-update and tournament cases wait in
 * src/unbuilt/java/app/sessiontracker2/SessionTrackerSaveCoroutine.kt.
 */
internal class SessionTrackerSaveCoroutine(
    private val caseId: Int,
    private val receiver: Any,
    private val input: Any?,
    private val callback: Any?,
    private val newValue: Long? = null,
    private val newSecondValue: Long? = null,
    private val newText: String? = null,
) {
    suspend fun run() {
        // Any case id other than 0 returns without touching the view model, so its saving flag is
        // left as it was.
        when (caseId) {
            0 -> addSession(receiver as SessionTrackerSetupViewModel)
            else -> Unit
        }
    }

    private suspend fun addSession(vm: SessionTrackerSetupViewModel) {
        when (val result = SafeApiCall.safeApiCall(ApiCallContinuation(vm, input, null, 16))) {
            is ApiSuccess -> {
                val response = result.value as CreateSessionTrackerSessionResponse
                // An exception from either upsert or the later steps skips the event, analytics
                // and callback that follow it, and reports the error instead.
                try {
                    val sessionModel = vm.sessionRepository.upsertSession(response.result)
                    vm.settingRepository.upsertSetting(response.setting)
                    EventStreams.sharedEventFlow.tryEmit(SessionTrackerUpdated)
                    AnalyticsHolder.analytics.logEvent("session_tracked", null)
                    // The review prompt is only considered while isSaved is false.
                    if (!vm.isSaved.value) {
                        vm.reviewManager.maybeArmReview(sessionModel)
                    }
                    (callback as (SessionTrackerSessionModel) -> Unit).invoke(sessionModel)
                } catch (e: Exception) {
                    AppLogger.d(e, "[SessionTrackerAddSessionViewModel] callCreate persist failed")
                    vm.submit(FormatUtil.getErrorMessage(vm.context, e))
                }
            }
            is ErrorResult -> {
                AppLogger.d(result.error, "[SessionTrackerAddSessionViewModel] callCreate failed")
                vm.submit(FormatUtil.getErrorMessage(vm.context, result.error))
            }
        }
        // Runs after both the success and error branches, so the saving flag and error state are
        // cleared whether or not the save worked.
        vm.isSaving.value = false
        vm.errorState.value = null
    }
}
