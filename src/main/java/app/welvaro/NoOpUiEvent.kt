package app.welvaro

/** Posted on EventStreams when the stored user changed, so screens showing it reload it. */
object NoOpUiEvent
