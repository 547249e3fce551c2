/*
 * Fetches one page of the selected tournament's events and merges it into the details view model.
 * New rows are appended, or replace the list on refresh. The offset and flags are updated, and
 * failures go to the event channel.
 */
package app.tournament.ui

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger

/**
 * One page of the selected tournament's events for TournamentDetailsViewModel.loadEvents, which sets
 * the refreshing / loading-more flag and resets paging before it runs; written from that caller.
 */
class EventsPageLoader(val viewModel: TournamentDetailsViewModel, val refresh: Boolean) {
    suspend fun run() {
        val vm = viewModel
        val result = SafeApiCall.safeApiCall {
            vm.apiService.getTournamentEvents(vm.selectedEventState.value?.id, vm.pageSize, vm.pageOffset)
        }
        if (result is ApiSuccess) {
            val page = result.data.results
            // loadedIds.add is true only for an id not seen before, so rows already shown are
            // dropped.
            val fresh = page.filter { vm.loadedIds.add(it.id) }
            vm.eventsState.value = if (refresh) fresh else vm.eventsState.value + fresh
            // Advances by the page's full size, duplicates included, so the next request follows
            // the server's paging.
            vm.pageOffset += page.size
            vm.hasMoreState.value = result.data.hasMore
            vm.isEmptyState.value = vm.eventsState.value.isEmpty()
        }
        if (result is ErrorResult) {
            AppLogger.error(result.error, "[TournamentDetailsViewModel] loadEvents failed")
            vm.eventChannel.trySend(FormatUtil.getErrorMessage(vm.appContext, result.error))
        }
        // Cleared on both outcomes, so the spinners stop after a failure too.
        vm.isRefreshingState.value = false
        vm.isLoadingMoreState.value = false
    }
}
