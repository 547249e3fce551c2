/*
 * Argument-free serializable route singleton; encoding it stores only the type.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
data object Tournaments : NavigationRoute
