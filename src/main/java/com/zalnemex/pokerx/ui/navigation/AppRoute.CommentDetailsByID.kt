/*
 * Defines a navigation destination that carries a comment's string ID, rather than a full comment
 * object.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.CommentDetailsByID")
data class CommentDetailsByID(
    val commentID: String,
): NavigationRoute
