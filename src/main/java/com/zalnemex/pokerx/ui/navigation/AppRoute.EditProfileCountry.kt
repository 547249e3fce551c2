/*
 * Argument-free route to the country editor; renaming the object leaves its encoded serial name
 * unchanged.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileCountry")
data object EditProfileCountry : NavigationRoute
