/*
 * Argument-free route; the SerialName string, not the class path, names it when serialized.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.PrivacyPolicy")
data object PrivacyPolicy : NavigationRoute
