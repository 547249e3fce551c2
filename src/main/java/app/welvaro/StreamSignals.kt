/*
 * Gives event objects extra type names. No new types arise, so a type check on an alias checks the
 * event itself.
 */
package app.welvaro

// The shared stream's signals under the names the session tracker's signal collector (SessionEventCollector kind 0)
// reads: any event on the stream, the sessions-changed event (a session added, edited or deleted) that reloads the
// tracker's tab, and the recap-saved event that refreshes it.
typealias StreamSignal = Any
typealias ReloadSignal = SessionsChangedEvent
typealias RefreshSignal = RecapSavedEvent
/**
 * Same event as ReloadSignal.
 */
typealias SessionTrackerUpdated = SessionsChangedEvent
