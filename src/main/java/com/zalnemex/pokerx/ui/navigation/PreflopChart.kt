/*
 * Argument-free route as a single data object, encoded under a fixed serial name.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.PreflopChart")
data object PreflopChart: NavigationRoute
