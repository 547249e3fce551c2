/*
 * Fetches a tournament event, a tour or a tournament for TournamentDetailsViewModel and writes the
 * result into its state flows. launch runs the request in the view model's scope, and variant
 * picks which one: 0 the event, 1 the tour, any other value the tournament. A successful
 * tournament load starts a second loader with variant 1 for the tournament's non-empty tourID.
 * Every failure is logged; event errors also go to eventChannel, and tournament errors go to
 * errorState.
 */
package app.tournament.ui

import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall as SafeApiCaller
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.format.FormatUtil.getErrorMessage as errorMessage

class TournamentDetailsLoader(
    private val variant: Int,
    private val viewModel: TournamentDetailsViewModel,
    private val tournamentId: String,
) {
    fun launch() {
        viewModel.viewModelScope.launch { run() }
    }

    private suspend fun run() {
        when (variant) {
            0 -> loadSelectedEvent()
            1 -> loadTour()
            else -> loadTournament()
        }
    }

    private suspend fun loadSelectedEvent() {
        val id = tournamentId
        val result = SafeApiCaller.safeApiCall {
            viewModel.apiService.getTournamentEvent(id)
        }

        if (result is ApiSuccess) {
            viewModel.calendarEventState.value = result.data.result
            // Both flows are checked after the write, so whichever of this load and loadTournament
            // finishes second sets the saved flag, and nothing here clears it.
            if (viewModel.selectedEventState.value != null && viewModel.calendarEventState.value != null) {
                viewModel.isSavedState.value = true
            }
        }
        if (result is ErrorResult) {
            val error = result.error
            AppLogger.error(error, "[TournamentDetailsViewModel] loadSelectedEvent failed")
            viewModel.eventChannel.trySend(errorMessage(viewModel.appContext, error))
        }
    }

    private suspend fun loadTour() {
        val id = tournamentId
        val result = SafeApiCaller.safeApiCall {
            viewModel.apiService.getTour(id)
        }

        if (result is ApiSuccess) {
            viewModel.tourState.value = result.data.result
        }
        // A tour failure is only logged, so no message reaches the screen and tourState keeps its
        // previous value.
        if (result is ErrorResult) {
            AppLogger.error(result.error, "[TournamentDetailsViewModel] loadTour failed")
        }
    }

    private suspend fun loadTournament() {
        val currentState = viewModel.errorState
        val selectedState = viewModel.selectedEventState
        val id = tournamentId
        var safeApiCall = SafeApiCaller.safeApiCall {
            viewModel.apiService.getTournament(id)
        }

        if (safeApiCall is ApiSuccess) {
            val tournamentData = safeApiCall.data.result
            selectedState.value = tournamentData
            currentState.value = null

            // Load the tour as well when the tournament names one.
            val tourResult = tournamentData.tourID
                ?.takeIf { it.isNotEmpty() }
            // The tour loads in its own coroutine, so this method goes on and clears the loading
            // flag without waiting for it.
            tourResult?.let { tid ->
                TournamentDetailsLoader(
                    variant = 1,
                    viewModel = viewModel,
                    tournamentId = tid,
                ).launch()
            }
            if (selectedState.value != null && viewModel.calendarEventState.value != null) {
                viewModel.isSavedState.value = true
            }
        }
        if (safeApiCall is ErrorResult) {
            val error = (safeApiCall as ErrorResult).error
            AppLogger.error(error, "[TournamentDetailsViewModel] loadTournament failed")
            currentState.value = errorMessage(viewModel.appContext, error)
        }
        // This runs after either outcome, and resetting isLoadingState reopens the guard in
        // TournamentDetailsViewModel.loadTournament, which returns early while the flag is true.
        viewModel.isLoadingState.value = false
        viewModel.isLoadedState.value = true
    }
}
