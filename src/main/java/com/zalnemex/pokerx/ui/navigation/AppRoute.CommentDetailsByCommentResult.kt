/*
 * Defines a navigation destination that carries a whole PostCommentResult rather than an ID, so
 * that model type must be serializable for this route to encode.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import com.zalnemex.pokerx.data.model.PostCommentResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.CommentDetailsByCommentResult")
data class CommentDetailsByCommentResult(
    val comment: PostCommentResult,
    ): NavigationRoute
