/*
 * Argument-free route to the EditProfilePokerXID screen; its serialized form carries only the
 * explicit type name.
 */
package com.zalnemex.pokerx.ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.EditProfilePokerXID")
data object EditProfilePokerXID : NavigationRoute
