/*
 * Performs one save against the API, for a location picker, a session details screen or a
 * tournament picker chosen by caseId, and applies the result to the given view model. Each path
 * wraps its request in SafeApiCall, which yields ApiSuccess or ApiError. On success, the returned
 * entity and setting are upserted through the view model's repositories, and then its in-memory
 * state is updated. An exception during that persistence is logged and shown in the same way as an
 * API error. Every path ends with a reset call on the view model, whatever the outcome.
 */
package app.sessiontracker2

import app.api.ApiError
import app.api.ApiSuccess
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
    /**
     * The receiver, input and callback are cast to the types each case expects; a mismatched
     * caseId throws ClassCastException.
     */
    suspend fun run() {
        when (caseId) {
            // caseId 1 adds a location and 2 updates a live session. Every other value, including
            // 0 or 3, adds a tournament.
            1 -> addLocation(receiver as SessionTrackerLocationPickerViewModel, input as String)
            2 -> updateLive(receiver as SessionTrackerSessionDetailsViewModel)
            else -> addTournament(receiver as SessionTrackerTournamentPickerViewModel, input as String)
        }
    }


    private suspend fun addLocation(vm: SessionTrackerLocationPickerViewModel, gameTypeName: String) {
        // The callback is copied into a local before the suspending call and is cast only on
        // success.
        val cb = callback
        // The trailing 17 is passed through to ApiCallContinuation unchanged. addTournament uses
        // 21 with the same class.
        when (val result = SafeApiCall.safeApiCall(ApiCallContinuation(vm, gameTypeName, null, 17))) {
            is ApiSuccess -> {
                val response = result.value as CreateSessionTrackerLocationResponse
                try {
                    // The list below receives the value that upsert returns, not the response's
                    // raw result.
                    val newRemote = vm.locationRepository.upsert(response.result)
                    // The setting is stored after the location. If upsertSetting throws, the
                    // location is already in the repository, but the list update and the callback
                    // are skipped.
                    vm.settingRepository.upsertSetting(response.setting)
                    // The new location is appended and the whole list re-sorted, so the list keeps
                    // the order given by sortSessions.
                    vm.sessions.update { SessionTrackerLocationModel.sortSessions(it + newRemote) }
                    // clearFilter runs before the callback. If cb is null or not a function, the
                    // cast throws, the catch reports the error, and the list keeps the new entry.
                    vm.clearFilter()
                    (cb as (SessionTrackerLocationModel) -> Unit).invoke(newRemote)
                } catch (e: Exception) {
                    AppLogger.d(e, "[SessionTrackerLocationPickerViewModel] commitAddLocation persist failed")
                    vm.setError(FormatUtil.getErrorMessage(vm.context, e))
                }
            }
            is ApiError -> {
                AppLogger.d(result.error, "[SessionTrackerLocationPickerViewModel] commitAddLocation failed")
                vm.setError(FormatUtil.getErrorMessage(vm.context, result.error))
            }
        }
        // The form is reset on success and on failure alike, so typed input is cleared even when
        // the save fails.
        vm.resetForm()
    }

    private suspend fun updateLive(vm: SessionTrackerSessionDetailsViewModel) {
        // input is cast to the nullable String? here, so a null input is accepted, unlike the
        // String casts used for the other two cases.
        when (val result = SafeApiCall.safeApiCall(
            SessionTrackerApiCall(vm, input as String?, newValue, newSecondValue, newText, null)
        )) {
            is ApiSuccess -> {
                val response = result.value as UpdateSessionTrackerLiveResponse
                try {
                    vm.sessionRepository.upsertSession(response.session)
                    vm.settingRepository.upsertSetting(response.setting)
                    // refreshSession runs only after both upserts have succeeded.
                    vm.refreshSession()
                    // tryEmit does not suspend, so the save completes without waiting for
                    // collectors of the shared flow.
                    EventStreams.sharedEventFlow.tryEmit(SessionTrackerUpdated)
                } catch (e: Exception) {
                    AppLogger.d(e, "[SessionTrackerSessionDetailsViewModel] updateLive persist failed")
                    vm.showError(FormatUtil.getErrorMessage(vm.context, e))
                }
            }
            is ApiError -> {
                AppLogger.d(result.error, "[SessionTrackerSessionDetailsViewModel] updateLive failed")
                vm.showError(FormatUtil.getErrorMessage(vm.context, result.error))
                // Flag the first field that was part of the failed update
                if (newValue != null) {
                    vm.valueUpdateFailed.value = true
                } else if (newSecondValue != null) {
                    // For example, an update with newValue null and both newSecondValue and
                    // newText set flags only secondValueUpdateFailed.
                    vm.secondValueUpdateFailed.value = true
                } else if (newText != null) {
                    vm.textUpdateFailed.value = true
                }
            }
        }
        // Dialog state is cleared after both outcomes, after any failure flag above has been set.
        vm.clearDialogState()
    }

    private suspend fun addTournament(vm: SessionTrackerTournamentPickerViewModel, gameTypeName: String) {
        val cb = callback
        // The only difference from addLocation's request is the trailing number passed to
        // ApiCallContinuation.
        when (val result = SafeApiCall.safeApiCall(ApiCallContinuation(vm, gameTypeName, null, 21))) {
            is ApiSuccess -> {
                val response = result.value as CreateSessionTrackerTournamentResponse
                try {
                    val newRemote = vm.repository.upsert(response.result)
                    vm.settingsRepository.upsertSetting(response.setting)
                    // Same pattern as locations: append the new tournament, then re-sort by
                    // amount.
                    vm.tournamentNames.update { SessionTrackerTournamentModel.sortSessionsByAmount(it + newRemote) }
                    // clearNameFields runs before the callback. An exception from either one,
                    // including a failed cast of cb, reaches the catch after the tournament list
                    // already holds the new entry.
                    vm.clearNameFields()
                    (cb as (SessionTrackerTournamentModel) -> Unit).invoke(newRemote)
                } catch (e: Exception) {
                    AppLogger.d(e, "[SessionTrackerTournamentPickerViewModel] commitAddTournament persist failed")
                    // This view model reports errors through sendEvent, while the location path
                    // uses setError.
                    vm.sendEvent(FormatUtil.getErrorMessage(vm.context, e))
                }
            }
            is ApiError -> {
                AppLogger.d(result.error, "[SessionTrackerTournamentPickerViewModel] commitAddTournament failed")
                vm.sendEvent(FormatUtil.getErrorMessage(vm.context, result.error))
            }
        }
        // resetSaveState runs after every outcome, as resetForm and clearDialogState do in the
        // other two paths.
        vm.resetSaveState()
    }
}
