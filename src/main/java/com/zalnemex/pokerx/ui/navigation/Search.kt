/*
 * Argument-free route object whose encoded name comes from SerialName, so renaming the class keeps
 * it.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Search")
data object Search : NavigationRoute
