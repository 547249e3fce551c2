/*
 * Builds the coroutine body that fetches one tournament page through SafeApiCall and merges it
 * into the view model's state. Success appends unseen results and stores the server total; failure
 * is logged and a translated error queued. Every path then clears both loading flags and marks
 * loading finished.
 */
package app.tournament.ui

import com.zalnemex.pokerx.data.model.GetTournamentsResponse
import errors.Errors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger
import network.Exception
import app.api.SafeApiCall
import network.Success

fun TournamentListViewModel.loadTournamentsBlock(
    loadMore: Boolean,
    filter: TournamentFilter,
    status: Ref.ObjectRef<String?>,
    selectedType: Ref.ObjectRef<String?>,
    selectedCategory: Ref.ObjectRef<String?>,
    selectedBuyInFrom: Double?,
): suspend CoroutineScope.() -> Unit = {
    val result = SafeApiCall.safeApiCall(
        tournamentsRequest(filter, status, selectedType, selectedCategory, selectedBuyInFrom)
    )
    if (!loadMore) {
        // On refresh the list and loadedIds are both cleared, so the first page is added again.
        loadedIds.clear()
        tournaments.value = emptyList()
    }
    if (result is Success) {
        val response = result.value as GetTournamentsResponse
        // Keep only tournaments that no earlier page has delivered
        val newResults = response.results.filter { loadedIds.add(it.id) }
        tournaments.update { it + newResults }
        // The offset grows by the page size even when duplicates were dropped.
        totalLoaded += limit
        total.value = response.total
    }
    if (result is Exception) {
        val error = result.exception
        Logger.instance.error(error, "[TournamentsViewModel] loadTournaments failed")
        errors.trySend(Errors.translateError(context, error))
    }
    isRefreshing.value = false
    loadingMore.value = false
    loadingFinished.value = true
}
