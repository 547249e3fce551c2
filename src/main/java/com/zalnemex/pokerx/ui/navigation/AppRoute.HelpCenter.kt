/*
 * Argument-free route to the help center, one shared instance encoded under a fixed serial name.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.HelpCenter")
data object HelpCenter : NavigationRoute
