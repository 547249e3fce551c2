/*
 * Argument-free route to the cover editor, a singleton destination whose equality needs no fields.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileCover")
data object EditProfileCover : NavigationRoute
