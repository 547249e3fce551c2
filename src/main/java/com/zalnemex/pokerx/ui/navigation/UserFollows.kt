/*
 * Route carrying three required string arguments, none with a default, so callers must supply all.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.UserFollows")
data class UserFollows(
    val userID: String,
    val pokerXID: String,
    val selectedTab: String,
) : NavigationRoute
