/*
 * Argument-free route to the bio editor, serialized under the explicit name rather than its
 * declared package path.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfileBio")
data object EditProfileBio : NavigationRoute
