/*
 * Argument-free route to the odds calculator, serialized under an explicit name independent of its
 * package.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.OddsCalculator")
data object OddsCalculator : NavigationRoute
