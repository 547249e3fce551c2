/*
 * Commits edits and deletions to the server and then mirrors a successful response into local
 * storage and in-memory state. Each function wraps its API call in SafeApiCall and branches on
 * ApiSuccess or ErrorResult. On success it persists the returned entity and setting, then updates
 * in-memory state. Local failures and API errors both log a warning and send a message. A final
 * reset always runs after both branches.
 */
package app.sessiontracker2

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import app.welvaro.EventStreams
import app.welvaro.SessionsChangedEvent
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

/**
 * Clears the location fields only when the server call and all local writes succeed; otherwise the
 * entered values stay in place.
 */
private suspend fun SessionTrackerLocationPickerViewModel.commitEditLocation(
    locationModel: SessionTrackerLocationModel,
    locationId: String
) {
    val result = SafeApiCall.safeApiCall {
        sessionTrackerApi.updateLocation(locationModel, locationId)
    }

    when (result) {
        is ApiSuccess -> {
            val response = result.data
            try {
                // The in-memory list gets the entity returned by the repository, not the
                // locationModel that was sent.
                val location = repository.upsert(response.location)
                settingsRepository.upsertSetting(response.setting)
                val currentList = locationListFlow.value
                // If the edited location is not in the current list, the list is left unchanged
                // and only the fields are cleared.
                if (currentList.any { it.id == location.id }) {
                    // Swap the edited entry in place, retrying until the state update wins
                    while (true) {
                        val current = locationListFlow.value
                        val updated = current.map {
                            if (it.id == location.id) location else it
                        }
                        val sorted = SessionTrackerLocationModel.sortList(updated)
                        // The set takes effect only if the list still equals the snapshot read at
                        // the top of the loop, so a concurrent change is re-read and the edit
                        // reapplied and re-sorted.
                        if (locationListFlow.compareAndSet(current, sorted)) break
                    }
                }
                clearLocationFields()
            } catch (e: Exception) {
                AppLogger.w(e, "[SessionTrackerLocationPickerViewModel] commitEditLocation persist failed")
                sendEvent(FormatUtil.getErrorMessage(context, e))
            }
        }
        is ErrorResult -> {
            val error = result.error
            AppLogger.w(error, "[SessionTrackerLocationPickerViewModel] commitEditLocation failed")
            sendEvent(FormatUtil.getErrorMessage(context, error))
        }
    }

    // Runs after success, local failure and API error alike, so the save state never stays set.
    resetSaveState()
}

/**
 * Calls onDeleted only after the server deletion and every local step succeed.
 */
private suspend fun SessionTrackerSessionDetailsViewModel.deleteSession(
    sessionId: String,
    onDeleted: () -> Unit
) {
    val result = SafeApiCall.safeApiCall {
        sessionTrackerApi.deleteSession(sessionId)
    }

    when (result) {
        is ApiSuccess -> {
            val response = result.data
            try {
                // If any local step throws, the later ones are skipped and an error is shown even
                // though the server already deleted the session.
                sessionRepository.delete(sessionId)
                settingsRepository.upsertSetting(response.setting)
                // Emitted after the local delete, so listeners that react to it read a store
                // without the session.
                EventStreams.events.tryEmit(SessionsChangedEvent)
                onDeleted()
            } catch (e: Exception) {
                AppLogger.w(e, "[SessionTrackerSessionDetailsViewModel] deleteSession persist failed")
                sendEvent(FormatUtil.getErrorMessage(context, e))
            }
        }
        is ErrorResult -> {
            val error = result.error
            AppLogger.w(error, "[SessionTrackerSessionDetailsViewModel] deleteSession failed")
            sendEvent(FormatUtil.getErrorMessage(context, error))
        }
    }

    // Runs on every outcome, so the delete state never stays set.
    resetDeleteState()
}

/**
 * Same flow as commitEditLocation, but the entity comes from response.result and the sorted list
 * lives in tournamentNameFlow.
 */
private suspend fun SessionTrackerTournamentPickerViewModel.commitEditTournament(
    tournamentModel: SessionTrackerTournamentModel,
    tournamentId: String
) {
    val result = SafeApiCall.safeApiCall {
        sessionTrackerApi.updateTournament(tournamentModel, tournamentId)
    }

    when (result) {
        is ApiSuccess -> {
            val response = result.data
            try {
                val tournament = repository.upsert(response.result)
                settingsRepository.upsertSetting(response.setting)
                val currentList = tournamentNameFlow.value
                if (currentList.any { it.id == tournament.id }) {
                    // Swap the edited entry in place, retrying until the state update wins
                    while (true) {
                        val current = tournamentNameFlow.value
                        val updated = current.map {
                            if (it.id == tournament.id) tournament else it
                        }
                        val sorted = SessionTrackerTournamentModel.sortList(updated)
                        // On a lost race the loop recomputes from the newest list rather than
                        // overwriting it.
                        if (tournamentNameFlow.compareAndSet(current, sorted)) break
                    }
                }
                clearTournamentFields()
            } catch (e: Exception) {
                AppLogger.w(e, "[SessionTrackerTournamentPickerViewModel] commitEditTournament persist failed")
                sendEvent(FormatUtil.getErrorMessage(context, e))
            }
        }
        is ErrorResult -> {
            val error = result.error
            AppLogger.w(error, "[SessionTrackerTournamentPickerViewModel] commitEditTournament failed")
            sendEvent(FormatUtil.getErrorMessage(context, error))
        }
    }

    // Reached on every path, including persist failures.
    resetSaveState()
}
