/*
 * Route that embeds a whole TournamentResult object rather than an identifier.
 */
package com.zalnemex.pokerx.ui.navigation

import com.zalnemex.pokerx.data.model.TournamentResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.TournamentDetailsByTournamentResult")
data class TournamentDetailsByTournamentResult(val tournament: TournamentResult) : NavigationRoute
