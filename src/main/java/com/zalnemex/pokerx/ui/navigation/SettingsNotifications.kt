/*
 * Serializable route singleton with no arguments, so navigating passes no data.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
data object SettingsNotifications : NavigationRoute
