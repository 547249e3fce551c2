/*
 * Argument-free route object; equality holds across decoding because data objects compare by type.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Settings")
data object Settings : NavigationRoute
