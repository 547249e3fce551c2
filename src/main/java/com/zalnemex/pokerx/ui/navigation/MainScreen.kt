/*
 * Four tab routes as serializable objects of one sealed class, each usable both as a navigation
 * route and as a screen key; a when over MainScreen is exhaustive.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The main screen's bottom-bar tabs, routes of their own (serial names as DefaultValueProvider gives them). */
@Serializable
sealed class MainScreen : NavigationRoute, app.provider.ScreenKey {
    /**
     * Each SerialName pins the encoded name to this fully qualified string, so moving or renaming
     * an object keeps its serialized form; changing the string stops values encoded under the old
     * name from decoding.
     */
    @Serializable @SerialName("com.zalnemex.pokerx.ui.navigation.MainScreen.Home") data object Home : MainScreen()
    @Serializable @SerialName("com.zalnemex.pokerx.ui.navigation.MainScreen.Posts") data object Posts : MainScreen()
    @Serializable @SerialName("com.zalnemex.pokerx.ui.navigation.MainScreen.Games") data object Games : MainScreen()
    @Serializable @SerialName("com.zalnemex.pokerx.ui.navigation.MainScreen.Profile") data object Profile : MainScreen()
}
