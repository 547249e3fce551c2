/*
 * Argument-free navigation destination for discovering friends, encoded under the fixed serial
 * name given below.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.DiscoverFriends")
data object DiscoverFriends : NavigationRoute
