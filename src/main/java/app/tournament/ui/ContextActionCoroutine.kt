package app.tournament.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import events.ContextEventCollector

/**
 * Collects until the calling scope is cancelled; the 1 and 2 tell the collector which stream it
 * serves.
 */
fun EventsViewModel.collectUiEvents(context: Context): suspend CoroutineScope.() -> Unit = {
    uiEvents.collect(ContextEventCollector(context, 1))
}

fun EventsViewModel.collectUiEffects(context: Context): suspend CoroutineScope.() -> Unit = {
    uiEffects.collect(ContextEventCollector(context, 2))
}

/**
 * The event details' two context effects (TournamentEventDetails.TournamentEventDetailsScreen): kind 0 collects the
 * add-to-calendar payloads, kind 1 the share payloads, each handed to the host.
 */
class ContextActionCoroutine(val viewModel: EventsViewModel, val context: Context, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (if (kind == 0) viewModel.collectUiEvents(context) else viewModel.collectUiEffects(context)).invoke(scope)
}
