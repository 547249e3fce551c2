/*
 * PokerAI route carrying a hand ID; the ID serializes as the selectedHandID field, and equal IDs
 * give equal routes.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.PokerAIWithSelectedHandID")
data class PokerAIWithSelectedHandID(
    val selectedHandID: String
) : NavigationRoute
