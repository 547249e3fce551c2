package app.dispatch

/** The name the flow collectors' callers (AnalyzeHandScenarioCollector, ChatLoadCoroutine) use for EventKindEventHandler2. */
typealias EventDispatcher = EventKindEventHandler2
