/*
 * Type aliases only, so no new classes: two give the Result item classes shorter names, and the
 * banker game and clock types are raw JsonObject.
 */
package com.zalnemex.pokerx.data.model

// The first commit's list responses name their item classes without the "Result" ending that the
// built item classes carry (GetUserFeatureTrialsResponse, GetTournamentClockCurrenciesResponse).
typealias UserFeatureTrial = UserFeatureTrialResult
typealias TournamentClockCurrency = TournamentClockCurrencyResult

// The home-game banker's game and the tournament clock that the banker and clock responses carry under "result" (and
// list under "results"): no file or call gives their fields (the built requests give only what a game, player, entry
// or clock is made or changed with), so each is kept as the JSON object the server sends.
typealias HomeGameBankerGameResult = kotlinx.serialization.json.JsonObject
/**
 * HomeGameBankerGame, HomeGameBankerGameResult and TournamentClockResult are all JsonObject, so
 * fields are read by key and a missing key gives null from get.
 */
typealias HomeGameBankerGame = HomeGameBankerGameResult
typealias TournamentClockResult = kotlinx.serialization.json.JsonObject
