/*
 * Argument-free main destination, a singleton route encoded under the fixed serial name below.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Main")
data object Main: NavigationRoute
