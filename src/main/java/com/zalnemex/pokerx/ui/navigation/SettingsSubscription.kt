/*
 * Stateless singleton route; every reference is the same instance, so equality is trivial.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
data object SettingsSubscription : NavigationRoute
