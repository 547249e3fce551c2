/*
 * Field-free route object, compared by type, encoded under the fixed SerialName string below.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsLanguage")
data object SettingsLanguage : NavigationRoute
