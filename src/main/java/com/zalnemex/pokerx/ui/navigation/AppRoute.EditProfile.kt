/*
 * Argument-free destination for editing the profile; as a data object it has exactly one instance.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfile")
data object EditProfile : NavigationRoute
