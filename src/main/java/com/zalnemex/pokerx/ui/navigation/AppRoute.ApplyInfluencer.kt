/*
 * Declares a serializable navigation destination with no arguments, and pins its serialized
 * identity with an explicit serial name.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.ApplyInfluencer")
data object ApplyInfluencer: NavigationRoute
