/*
 * Route carrying one required string identifier to its destination.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.TournamentDetailsByID")
data class TournamentDetailsByID(
    val tournamentID: String,
) : NavigationRoute
