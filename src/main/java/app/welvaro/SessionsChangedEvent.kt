package app.welvaro

/** Posted on EventStreams.sharedEventFlow once a session was added, edited or deleted and stored. */
object SessionsChangedEvent
