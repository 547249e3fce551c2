/*
 * Runs one of two jobs for TournamentFeedViewModel: variant 0 loads the cached feed and then
 * refreshes it if stale, and any other variant forwards every AppEvents event to onAppEvent.
 */
package app.tournament.ui

import common.AppEvents

class TournamentRefreshJob(
    private val variant: Int,
    private val viewModel: TournamentFeedViewModel,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                viewModel.loadCachedFeed()
                viewModel.refreshIfStale()
            }
            else -> {
                // Collecting the shared flow never completes.
                AppEvents.events.collect { event ->
                    viewModel.onAppEvent(event)
                }
            }
        }
    }
}
