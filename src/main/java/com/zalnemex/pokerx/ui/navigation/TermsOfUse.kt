/*
 * Serializable route singleton without arguments; the destination receives nothing beyond the
 * route itself.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
data object TermsOfUse : NavigationRoute
