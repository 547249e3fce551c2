/*
 * Declares a serializable navigation destination with no arguments, and fixes its serialized
 * identity through the SerialName annotation.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Bookmarks")
data object Bookmarks: NavigationRoute
