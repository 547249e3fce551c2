package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four strings are required with no defaults, so decoding fails if any one is missing.
 */
@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.Chat")
data class Chat(val otherUserID: String,
           val otherPokerXID: String,
           val otherAccountType: String,
           val otherAvatar: String,
): NavigationRoute
