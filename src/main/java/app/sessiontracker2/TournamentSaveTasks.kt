/*
 * Coroutine bodies create or rename a tournament through the API, store the server's tournament
 * and setting locally, then update the view model's name list. Both follow one order: request,
 * upsert the result, upsert the setting, update tournamentNameFlow, reset the save state, clear
 * the fields. Any exception, including an empty body, stops the sequence at that step. It then
 * clears saving and puts the message in saveError, so the later steps never run.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerTournamentRequest
import kotlinx.coroutines.CoroutineScope

/** Creates the tournament on the server, stores it and the new setting, then closes the add dialog. */
class SaveNameTask(
    val viewModel: SessionTrackerViewModel6, val name: String, val onSuccess: (String) -> Unit, owner: Any?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        try {
            // A null body makes error throw IllegalStateException, which the catch below turns
            // into this message.
            val response = apiService.createSessionTrackerTournament(SessionTrackerTournamentRequest(name)).body() ?: error("Tournament could not be saved")
            val stored = repository.upsert(response.result)
            settingsRepository.upsertSetting(response.setting)
            // The name added is the stored one returned by the server, not the typed one.
            tournamentNameFlow.value = tournamentNameFlow.value + stored.name
            resetSaveState()
            clearNameFields()
            // onSuccess runs last, after the fields are cleared, and receives the stored name.
            onSuccess(stored.name)
        } catch (e: Exception) {
            // Only the saving flag and the error text change here. The message may be null if the
            // exception has none.
            saving.value = false
            saveError.value = e.message
        }
    }
}

/** Renames the tournament on the server and stores the result, then closes the edit dialog. */
class UpdateTournamentTask(
    val viewModel: SessionTrackerViewModel6, val target: SessionTrackerTournamentModel, val name: String, owner: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        try {
            val response = apiService.updateSessionTrackerTournament(target.id, SessionTrackerTournamentRequest(name)).body() ?: error("Tournament could not be saved")
            val stored = repository.upsert(response.result)
            settingsRepository.upsertSetting(response.setting)
            // Every entry equal to the old name is replaced in place, so renaming B to C in [A, B]
            // gives [A, C].
            tournamentNameFlow.value = tournamentNameFlow.value.map { if (it == target.name) stored.name else it }
            resetSaveState()
            clearTournamentFields()
        } catch (e: Exception) {
            saving.value = false
            saveError.value = e.message
        }
    }
}
