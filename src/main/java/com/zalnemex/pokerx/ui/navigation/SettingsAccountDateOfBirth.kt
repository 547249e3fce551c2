/*
 * Argument-free route object with one shared instance, serialized under the fixed SerialName
 * string below.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountDateOfBirth")
data object SettingsAccountDateOfBirth : NavigationRoute
