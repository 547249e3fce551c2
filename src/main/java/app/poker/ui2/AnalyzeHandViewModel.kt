package app.poker.ui2

/** The name the hands screen (HandDetailsKt.PokerAiHandsScreen) gives the analyze-hand view model. */
typealias AnalyzeHandViewModel = PokerAIAnalysisViewModel
