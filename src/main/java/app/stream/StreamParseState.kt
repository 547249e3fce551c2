package app.stream

/**
 * The parse state of the poker-AI analysis stream that PokerAIAnalysisViewModel holds; written from
 * that caller, which reads no member of it.
 */
class StreamParseState
