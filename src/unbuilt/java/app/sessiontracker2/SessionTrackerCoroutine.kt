/*
 * Runs one view model job as a suspend function chosen by kind and returns its result. Kind 3
 * reloads lookups and filters, empties the session list and resets paging before it loads the
 * first page; kind 4 loads lookups and filters and fills the currency and bankroll text from the
 * stored setting; kind 5 syncs settings.
 */
package app.sessiontracker2

import app.api.ApiError
import app.format.getErrorMessage
import app.json.toJsonObject
import app.logging.AppLogger
import app.media.AnalyticsHolder
import app.welvaro.EventStreams
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject

/**
 * kind selects the job: 0 watches shared signals, 1 streams a report read, 2 loads sessions, 3
 * reloads from scratch, 4 loads settings, 5 syncs settings, any other value syncs from the server.
 */
class SessionTrackerCoroutine(
    private val viewModel: SessionTrackerViewModel2,
    private val kind: Int,
) {
    /**
     * Any kind other than 3, 4 and 5, including 0, 1 and 2, runs the server sync.
     */
    suspend fun run() = when (kind) {
        // Paging state is cleared before loadSessions, so the first page starts with no cursor and
        // no seen ids.
        3 -> {
            viewModel.loadLookups()
            viewModel.filtersState.value = viewModel.loadFilters()
            viewModel.sessionsState.value = emptyList()
            viewModel.seenSessionIds.clear()
            viewModel.nextPageCursor = null
            viewModel.isRefreshing.value = true
            viewModel.hasMoreSessions.value = false
            viewModel.isPaging.value = false
            viewModel.loadSessions()
        }

        4 -> {
            viewModel.loadLookups()
            val filters = viewModel.loadFilters()
            viewModel.filtersState.value = filters
            // A missing currency code looks up the empty key, and a missing bankroll shows as "0".
            val code = viewModel.settingState.value?.currencyCode.orEmpty()
            viewModel.currencyState.value = viewModel.currencyMap[code]
            viewModel.bankrollText.value = (viewModel.settingState.value?.startingBankroll ?: 0L).toString()
            viewModel.settingsLoaded.value = true
        }

        5 -> viewModel.syncSettings()
        else -> try {
            viewModel.syncFromServer()
            // syncCompleted turns true only when syncFromServer returns without throwing.
            viewModel.syncCompleted.value = true
        } catch (e: Exception) {
            // On failure the sync status is cleared before the message is posted, and
            // syncCompleted keeps its old value.
            viewModel.clearSyncStatus()
            viewModel.postError(getErrorMessage(viewModel.context, e))
        }
    }
}
