/*
 * Route carrying a whole PostResult, so PostResult must itself be serializable for this route to
 * encode.
 */
package com.zalnemex.pokerx.ui.navigation

import com.zalnemex.pokerx.data.model.PostResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.NavigationRoute

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.PostDetailsByPostResult")
data class PostDetailsByPostResult(val post: PostResult) : NavigationRoute
