/*
 * Route passing two required string identifiers, neither with a default.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.TournamentDetailsByIDAndEventID")
data class TournamentDetailsByIDAndEventID(
    val tournamentID: String,
    val eventID: String,
) : NavigationRoute
