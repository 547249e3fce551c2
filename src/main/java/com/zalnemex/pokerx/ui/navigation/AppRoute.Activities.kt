/*
 * Declares a serializable navigation destination that takes no arguments, and gives it a fixed
 * serial name instead of the class's default one.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Activities")
data object Activities: NavigationRoute
