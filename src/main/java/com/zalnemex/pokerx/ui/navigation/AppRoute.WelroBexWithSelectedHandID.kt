/*
 * WelroBex route carrying a hand ID; the ID serializes under selectedHandID, and data-class
 * equality compares that ID.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.WelroBexWithSelectedHandID")
data class WelroBexWithSelectedHandID(
    val selectedHandID: String
) : NavigationRoute
