/*
 * Declares a serializable navigation destination with no arguments; as a data object it has one
 * instance, and its equality and toString rely on no fields.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.CommunityGuidelines")
data object CommunityGuidelines: NavigationRoute
