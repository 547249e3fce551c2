/*
 * Navigation route to a user profile that carries only the user's ID string.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.UserProfileByID")
data class UserProfileByID(val userID: String) : NavigationRoute
