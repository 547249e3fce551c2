package app.delegates

/** The name AnalyzeHandScenarioAction gives the analysis stream's parse state. */
typealias PokerAIStreamParser = app.stream.StreamParseState
