/*
 * A suspend effect whose work depends on kind. Kind 13 reloads the posts feed for the selected
 * tab. Every other kind drives the tournament details view model through its load sequence: seed
 * or fetch the tournament, wait until isLoaded is true, load events if one is selected, and for an
 * event route open that event once calendarEvent emits it.
 */
package app.dispatch

import app.tournament.ui.ByIdAndEventId
import app.tournament.ui.ByTournamentResult
import app.tournament.ui.TournamentById
import app.tournament.ui.TournamentDetailsLoader
import app.tournament.ui.TournamentDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * A screen's load effect, keyed on its route; kind 3 (the one the built code creates) loads the tournament details:
 * the tournament handed over or loaded by id, then its events; with an event id, that event opened. Its body is in no
 * file; written from its call and the view model's loaders.
 */
class StateUpdateLambda(private val owner: Any?, private val param: Any?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        // Kind 13 (PostsComposablesKt.PostsScreen, keyed on the selected tab): the tab shown loads its feed again.
        @Suppress("UNCHECKED_CAST")
        if (kind == 13) return (owner as app.posts.PostsViewModel).refreshTab((param as androidx.compose.runtime.State<app.posts.CommentState>).value)
        // Every kind other than 13 is treated as the tournament load, so owner must be a
        // TournamentDetailsViewModel or the cast throws.
        val viewModel = owner as TournamentDetailsViewModel
        when (val route = param) {
            is ByTournamentResult -> {
                // A route that already carries the tournament skips loading by id. It marks the
                // screen loaded directly, so the wait on isLoaded below passes at once.
                viewModel.selectedEventState.value = route.tournament
                // The id the share's link ends with (TournamentShareActions 6), as loadTournament keeps it.
                viewModel.queryState.value = route.tournament.id
                viewModel.isLoadedState.value = true
            }
            is TournamentById -> viewModel.loadTournament(route.tournamentId)
            is ByIdAndEventId -> {
                viewModel.loadTournament(route.tournamentId)
                TournamentDetailsLoader(0, viewModel, route.eventId).launch()
            }
        }
        // Suspends until isLoaded emits true. If nothing ever sets it, the effect stays suspended
        // until its coroutine is cancelled. A route of none of the three types also reaches this
        // wait.
        viewModel.isLoaded.first { it }
        // loadEvents(true) is requested only when a tournament ended up selected. With nothing
        // selected, no events are fetched.
        if (viewModel.selectedEventState.value != null) viewModel.loadEvents(true)
        // first waits for the first non-null calendarEvent, so the event opens only after the
        // loader has found it.
        if (param is ByIdAndEventId) viewModel.calendarEvent.first { it != null }?.let { viewModel.openEvent(it) }
        return Unit
    }
}
