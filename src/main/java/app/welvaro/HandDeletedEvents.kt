package app.welvaro

/** Posted on EventStreams.events once a recorded hand was deleted (ActionCoroutine 4). */
object WelroBexHandDeleted

/**
 * Posted on EventStreams.events once a saved poker-AI hand was deleted (ActionCoroutine 14). It is the event the hands
 * list's collector (ResultCollector 1, through FlowTransform 6) takes as `HandResultInstance`.
 */
object PokerAIHandDeleted : HandResultInstance

/**
 * Posted on EventStreams.events once a saved poker-AI hand's notes were saved (ActionCoroutine 15). It is the event the
 * hands list's collector (ResultCollector 0, through FlowTransform 5) takes as `HandResultInstance2`.
 */
object PokerAIHandUpdated : HandResultInstance2

/** The poker-AI hands list's names for its two events (ResultCollector, FlowTransform 5 and 6): a hand deleted. */
interface HandResultInstance

/** A saved hand changed (its notes). */
interface HandResultInstance2
