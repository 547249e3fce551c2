package com.zalnemex.pokerx.data.model

// The first commit's list responses name their item classes without the "Result" ending that the
// built item classes carry (GetUserFeatureTrialsResponse, GetTournamentClockCurrenciesResponse).
typealias UserFeatureTrial = UserFeatureTrialResult
typealias TournamentClockCurrency = TournamentClockCurrencyResult
