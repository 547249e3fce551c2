/*
 * Single-instance route with no arguments, encoded under the fixed SerialName string shown below.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.SessionTracker")
data object SessionTracker : NavigationRoute
