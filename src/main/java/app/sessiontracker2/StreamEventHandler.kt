/*
 * Acts on a collected stream only for SessionsChangedEvent values, which make the owner reload its
 * session. Every other value passes without effect.
 */
package app.sessiontracker2

import app.welvaro.SessionsChangedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the shared event stream that SessionTrackerSyncTask hands the details view model to (kind 0, the only
 * kind the code builds): a changed session list (an edit or a delete elsewhere) reloads the shown session.
 */
class StreamEventHandler(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The owner is cast only when an event matches, so a non-matching value never touches it.
        if (value is SessionsChangedEvent) (owner as SessionDetailsViewModel).refreshSession()
    }
}
