/*
 * Navigation route to a user profile that carries a whole UserResult.
 */
package com.zalnemex.pokerx.ui.navigation

import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

/**
 * UserResult needs its own serializer to be encoded inside this route.
 */
@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.UserProfileByUserResult")
data class UserProfileByUserResult(val user: UserResult) : NavigationRoute
