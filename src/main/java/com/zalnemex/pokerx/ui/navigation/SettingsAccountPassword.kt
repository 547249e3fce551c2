/*
 * Field-free route object, encoded under a SerialName whose string differs from the class's
 * package path.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountPassword")
data object SettingsAccountPassword : NavigationRoute
