/*
 * Argument-free navigation destination for conversations; its explicit serial name fixes how the
 * route is encoded.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Conversations")
data object Conversations : NavigationRoute
