package app.sessiontracker2

import app.welvaro.EventStreams

// Collects the shared event stream (variant 0) or refreshes the session (any other variant).
class SessionTrackerSyncTask(
    private val variant: Int,
    private val sessionTracker: SessionDetailsViewModel
) {
    suspend fun run(): Any? {
        if (variant == 0) {
            // Collecting suspends until the shared stream completes, so this branch normally keeps
            // running until its coroutine is cancelled.
            return EventStreams.events.collect(StreamEventHandler(sessionTracker, 0))
        }
        sessionTracker.refreshSession()
        return Unit
    }
}
