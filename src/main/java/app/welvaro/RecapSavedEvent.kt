package app.welvaro

/** Posted on EventStreams.sharedEventFlow once a session's AI recap is saved and the session reloaded. */
object RecapSavedEvent
