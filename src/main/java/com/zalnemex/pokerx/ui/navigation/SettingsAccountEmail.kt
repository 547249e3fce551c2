/*
 * Field-free route object; as a data object, toString yields its plain name, SettingsAccountEmail.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.SettingsAccountEmail")
data object SettingsAccountEmail : NavigationRoute
