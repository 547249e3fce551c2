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
