/*
 * Loads the filter lists for TournamentListViewModel2. LoadListsLambda raises _loading, runs one
 * of two extension loaders, then lowers it. Each loader calls the API through
 * SafeApiCall.safeApiCall and, on success, stores the results list in a state field. On failure it
 * only logs and does not touch state.
 */
package app.tournament.ui

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import com.zalnemex.pokerx.data.model.GetToursResponse

/**
 * The two list loads TournamentListViewModel2 (the filters view model) starts when created: variant 0 the countries
 * (loadCountries), any other the tours (loadTours), with the loading flag around them.
 */
class LoadListsLambda(val viewModel: TournamentListViewModel2, val variant: Int) {
    suspend fun run() {
        val vm = viewModel
        // The flag goes false only after the awaited load returns, so it covers the whole request.
        vm._loading.value = true
        if (variant == 0) vm.loadCountries() else vm.loadTours()
        vm._loading.value = false
    }
}

suspend fun TournamentListViewModel2.loadCountries() {
    when (val result = SafeApiCall.safeApiCall { apiService.getCountries() }) {
        is ApiSuccess -> {
            val response = result.data as GetCountriesResponse
            // On success the whole results list replaces eventsState; on ErrorResult the previous
            // value stays.
            eventsState.value = response.results
        }

        is ErrorResult -> {
            AppLogger.error(result.error, "[TournamentsFiltersViewModel] loadCountries failed")
        }
    }
}

suspend fun TournamentListViewModel2.loadTours() {
    when (val result = SafeApiCall.safeApiCall { apiService.getTours() }) {
        is ApiSuccess -> {
            val response = result.data as GetToursResponse
            // Tour results replace filteredEventsState in the same way; on failure its previous
            // value stays.
            filteredEventsState.value = response.results
        }

        is ErrorResult -> {
            AppLogger.error(result.error, "[TournamentsFiltersViewModel] loadTours failed")
        }
    }
}
