/*
 * Argument-free route to the profile avatar editor; the serial name, not the Kotlin name,
 * identifies it when encoded.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileAvatar")
data object EditProfileAvatar : NavigationRoute
