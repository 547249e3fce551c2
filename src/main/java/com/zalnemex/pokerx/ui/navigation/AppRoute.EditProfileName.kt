/*
 * Argument-free route to the name editor, identified when serialized only by the fixed serial
 * name.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileName")
data object EditProfileName : NavigationRoute
