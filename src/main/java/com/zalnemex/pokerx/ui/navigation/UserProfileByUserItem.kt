/*
 * Navigation route to a user profile that carries a whole UserItem.
 */
package com.zalnemex.pokerx.ui.navigation

import com.zalnemex.pokerx.data.model.UserItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

/**
 * UserItem needs its own serializer to be encoded inside this route.
 */
@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.UserProfileByUserItem")
data class UserProfileByUserItem(val user: UserItem) : NavigationRoute
