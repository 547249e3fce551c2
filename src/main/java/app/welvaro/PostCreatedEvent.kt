package app.welvaro

/** Posted on EventStreams.sharedEventFlow once PublishPostViewModel created or updated a post. */
object PostCreatedEvent
