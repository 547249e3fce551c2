package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

/**
 * Argument-free variant; WelroBexWithSelectedHandID carries a hand ID instead.
 */
@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.WelroBex")
data object WelroBex: NavigationRoute
