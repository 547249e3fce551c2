package app.api

/** The name the analysis stream's handler (EventDispatcher) reads an event's type under. */
val SSEEvent.event: String? get() = eventType
