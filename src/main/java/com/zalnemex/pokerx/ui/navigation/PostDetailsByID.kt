/*
 * Route carrying a post ID string, encoded under a fixed serial name, not its class name.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.PostDetailsByID")
data class PostDetailsByID(
    val postID: String
) : NavigationRoute
