package app.welvaro

/** Posted on EventStreams.events once a recorded hand was deleted (ActionCoroutine 4). */
object WelroBexHandDeleted

/** Posted on EventStreams.events once a saved poker-AI hand was deleted (ActionCoroutine 14). */
object PokerAIHandDeleted
