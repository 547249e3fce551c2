package app.tournament.ui

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil

/**
 * The two list loads TournamentListViewModel2 (the filters view model) starts when created, written
 * from that caller and the filter screen: variant 0 the countries (events), any other the tours.
 */
class LoadListsLambda(val viewModel: TournamentListViewModel2, val variant: Int) {
    suspend fun run() {
        val vm = viewModel
        vm._loading.value = true
        val result = if (variant == 0) {
            SafeApiCall.safeApiCall { vm.apiService.getCountries() }.also { if (it is ApiSuccess) vm._events.value = it.data.results }
        } else {
            SafeApiCall.safeApiCall { vm.apiService.getTours() }.also { if (it is ApiSuccess) vm._tours.value = it.data.results }
        }
        if (result is ErrorResult) vm._error.value = FormatUtil.getErrorMessage(vm.context, result.error)
        vm._loading.value = false
    }
}
