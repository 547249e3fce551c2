/*
 * Argument-free route to the gender editor; changing its serial name would stop it matching routes
 * encoded under the old name.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileGender")
data object EditProfileGender : NavigationRoute
