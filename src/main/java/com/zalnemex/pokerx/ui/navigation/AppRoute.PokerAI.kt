/*
 * Argument-free PokerAI route; PokerAIWithSelectedHandID is the variant that carries a hand ID.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.PokerAI")
data object PokerAI : NavigationRoute
