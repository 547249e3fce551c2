/*
 * Argument-free route object, identified when serialized by the SerialName string on the
 * declaration.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccount")
data object SettingsAccount : NavigationRoute
